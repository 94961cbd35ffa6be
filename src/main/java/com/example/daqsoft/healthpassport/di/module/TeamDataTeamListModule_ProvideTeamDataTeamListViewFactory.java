/*
 * Supplies the TeamDataTeamListContract.View binding by calling the module's
 * provideTeamDataTeamListView on each get(), keeping no cached view in this class, and rejecting a
 * null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataTeamListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDataTeamListModule_ProvideTeamDataTeamListViewFactory implements Factory<TeamDataTeamListContract.View> {
  private final TeamDataTeamListModule module;

  public TeamDataTeamListModule_ProvideTeamDataTeamListViewFactory(TeamDataTeamListModule module) {
    this.module = module;
  }

  @Override
  public TeamDataTeamListContract.View get() {
    // Delegates to the static method so that instance callers and static callers share one null
    // check.
    return provideTeamDataTeamListView(module);
  }

  public static TeamDataTeamListModule_ProvideTeamDataTeamListViewFactory create(
      TeamDataTeamListModule module) {
    return new TeamDataTeamListModule_ProvideTeamDataTeamListViewFactory(module);
  }

  public static TeamDataTeamListContract.View provideTeamDataTeamListView(
      TeamDataTeamListModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideTeamDataTeamListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
