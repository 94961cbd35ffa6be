/*
 * Supplies the TeamListAdapter binding: each get() calls the module's provideTeamListAdapter and
 * returns its result, and this class keeps no adapter between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.TeamListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDataTeamListModule_ProvideTeamListAdapterFactory implements Factory<TeamListAdapter> {
  private final TeamDataTeamListModule module;

  public TeamDataTeamListModule_ProvideTeamListAdapterFactory(TeamDataTeamListModule module) {
    this.module = module;
  }

  @Override
  public TeamListAdapter get() {
    return provideTeamListAdapter(module);
  }

  public static TeamDataTeamListModule_ProvideTeamListAdapterFactory create(
      TeamDataTeamListModule module) {
    return new TeamDataTeamListModule_ProvideTeamListAdapterFactory(module);
  }

  public static TeamListAdapter provideTeamListAdapter(TeamDataTeamListModule instance) {
    // A null adapter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTeamListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
