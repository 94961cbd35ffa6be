/*
 * Supplies the TeamDataDirectList contract's View by delegating to the module's
 * provideTeamDataDirectListView, keeping the module from construction as its only field.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataDirectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDataDirectListModule_ProvideTeamDataDirectListViewFactory implements Factory<TeamDataDirectListContract.View> {
  private final TeamDataDirectListModule module;

  public TeamDataDirectListModule_ProvideTeamDataDirectListViewFactory(
      TeamDataDirectListModule module) {
    this.module = module;
  }

  @Override
  public TeamDataDirectListContract.View get() {
    return provideTeamDataDirectListView(module);
  }

  public static TeamDataDirectListModule_ProvideTeamDataDirectListViewFactory create(
      TeamDataDirectListModule module) {
    return new TeamDataDirectListModule_ProvideTeamDataDirectListViewFactory(module);
  }

  public static TeamDataDirectListContract.View provideTeamDataDirectListView(
      TeamDataDirectListModule instance) {
    // checkNotNull returns the view unchanged when present and throws a NullPointerException with
    // this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTeamDataDirectListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
