/*
 * Gives a TeamDataActivity its presenter, the only member this injector fills, taken from the one
 * provider passed to the constructor or create.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.TeamDataPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataActivity_MembersInjector implements MembersInjector<TeamDataActivity> {
  private final Provider<TeamDataPresenter> mPresenterProvider;

  public TeamDataActivity_MembersInjector(Provider<TeamDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamDataActivity> create(
      Provider<TeamDataPresenter> mPresenterProvider) {
    return new TeamDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamDataActivity instance) {
    // The provider is asked again on every injectMembers call, and the value is handed to
    // BaseActivity_MembersInjector together with the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
