/*
 * Supplies a PaySuccessStateActivity with its presenter. injectMembers asks the stored provider
 * for an object on every call and passes it, together with the activity, to the base-activity
 * injector.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.PaySuccessStatePresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessStateActivity_MembersInjector implements MembersInjector<PaySuccessStateActivity> {
  private final Provider<PaySuccessStatePresenter> mPresenterProvider;

  public PaySuccessStateActivity_MembersInjector(
      Provider<PaySuccessStatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySuccessStateActivity> create(
      Provider<PaySuccessStatePresenter> mPresenterProvider) {
    return new PaySuccessStateActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is the only dependency here, so this injector sets no field of its own on the
   * activity.
   */
  @Override
  public void injectMembers(PaySuccessStateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
