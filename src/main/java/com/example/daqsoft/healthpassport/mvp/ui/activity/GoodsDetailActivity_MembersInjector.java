/*
 * Gives a GoodsDetailActivity its presenter. The Dagger provider passed to the constructor is
 * asked for a value on each injectMembers call, and the result goes to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.GoodsDetailPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> mPresenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailPresenter> mPresenterProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calling this again fetches from the provider again. Whether the same presenter comes back
   * depends on how the provider is bound.
   */
  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
