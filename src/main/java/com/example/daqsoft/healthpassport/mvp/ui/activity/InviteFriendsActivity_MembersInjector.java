/*
 * Injects an InviteFriendsActivity's presenter. The provider held since construction is read on
 * every injectMembers call, and the result is passed to the shared BaseActivity_MembersInjector
 * helper.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.InviteFriendsPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<InviteFriendsPresenter> mPresenterProvider;

  public InviteFriendsActivity_MembersInjector(
      Provider<InviteFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This factory only wraps the constructor and caches nothing. Two calls give two separate
   * injectors over the same provider.
   */
  public static MembersInjector<InviteFriendsActivity> create(
      Provider<InviteFriendsPresenter> mPresenterProvider) {
    return new InviteFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
