/*
 * Injects a TeamDataTeamListActivity with its presenter and a TeamListAdapter, each from a
 * provider given at construction. injectMembers draws one value from each provider, and the
 * adapter lands in the teamAdapter field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.TeamDataTeamListPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TeamListAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataTeamListActivity_MembersInjector implements MembersInjector<TeamDataTeamListActivity> {
  private final Provider<TeamDataTeamListPresenter> mPresenterProvider;

  private final Provider<TeamListAdapter> teamAdapterProvider;

  public TeamDataTeamListActivity_MembersInjector(
      Provider<TeamDataTeamListPresenter> mPresenterProvider,
      Provider<TeamListAdapter> teamAdapterProvider) {
    // The providers are kept as given and used only when injectMembers is called.
    this.mPresenterProvider = mPresenterProvider;
    this.teamAdapterProvider = teamAdapterProvider;
  }

  public static MembersInjector<TeamDataTeamListActivity> create(
      Provider<TeamDataTeamListPresenter> mPresenterProvider,
      Provider<TeamListAdapter> teamAdapterProvider) {
    return new TeamDataTeamListActivity_MembersInjector(mPresenterProvider, teamAdapterProvider);
  }

  @Override
  public void injectMembers(TeamDataTeamListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Calling injectMembers again on the same activity fetches values again and overwrites both
    // fields.
    injectTeamAdapter(instance, teamAdapterProvider.get());
  }

  public static void injectTeamAdapter(TeamDataTeamListActivity instance,
      TeamListAdapter teamAdapter) {
    // Direct field assignment, so teamAdapter cannot be private.
    instance.teamAdapter = teamAdapter;
  }
}
