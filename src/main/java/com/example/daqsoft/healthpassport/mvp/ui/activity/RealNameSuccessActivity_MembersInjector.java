/*
 * Supplies a RealNameSuccessActivity with its presenter. injectMembers asks the stored provider
 * for one object on each call and passes it, with the activity, to the base-activity injector.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.RealNameSuccessPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameSuccessActivity_MembersInjector implements MembersInjector<RealNameSuccessActivity> {
  private final Provider<RealNameSuccessPresenter> mPresenterProvider;

  public RealNameSuccessActivity_MembersInjector(
      Provider<RealNameSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameSuccessActivity> create(
      Provider<RealNameSuccessPresenter> mPresenterProvider) {
    return new RealNameSuccessActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Nothing but the presenter is injected, so this class needs no static field helpers.
   */
  @Override
  public void injectMembers(RealNameSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
