/*
 * Supplies a RealNameAlreadyActivity with its presenter. injectMembers asks the stored provider
 * for an object on each call and hands it, with the activity, to the base-activity injector.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.RealNameAlreadyPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAlreadyActivity_MembersInjector implements MembersInjector<RealNameAlreadyActivity> {
  private final Provider<RealNameAlreadyPresenter> mPresenterProvider;

  public RealNameAlreadyActivity_MembersInjector(
      Provider<RealNameAlreadyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameAlreadyActivity> create(
      Provider<RealNameAlreadyPresenter> mPresenterProvider) {
    return new RealNameAlreadyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is the only dependency, so no field of the activity is set here directly.
   */
  @Override
  public void injectMembers(RealNameAlreadyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
