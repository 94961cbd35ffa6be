/*
 * Gives an AgreementPolicyActivity its presenter and nothing else: the single provider passed to
 * the constructor is asked for a value on every injectMembers call, and that value goes to the
 * base-activity injector.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.AgreementPolicyPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementPolicyActivity_MembersInjector implements MembersInjector<AgreementPolicyActivity> {
  private final Provider<AgreementPolicyPresenter> mPresenterProvider;

  public AgreementPolicyActivity_MembersInjector(
      Provider<AgreementPolicyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgreementPolicyActivity> create(
      Provider<AgreementPolicyPresenter> mPresenterProvider) {
    return new AgreementPolicyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgreementPolicyActivity instance) {
    // No activity-specific fields are set here, so the presenter is the only dependency this
    // injector supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
