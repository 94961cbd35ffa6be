/*
 * Supplies the TeamData contract's View by forwarding each get to the module's provideTeamDataView
 * and rejecting a null result with a NullPointerException.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDataModule_ProvideTeamDataViewFactory implements Factory<TeamDataContract.View> {
  private final TeamDataModule module;

  public TeamDataModule_ProvideTeamDataViewFactory(TeamDataModule module) {
    this.module = module;
  }

  @Override
  public TeamDataContract.View get() {
    return provideTeamDataView(module);
  }

  /**
   * Equivalent to the constructor; it only wraps the given module.
   */
  public static TeamDataModule_ProvideTeamDataViewFactory create(TeamDataModule module) {
    return new TeamDataModule_ProvideTeamDataViewFactory(module);
  }

  public static TeamDataContract.View provideTeamDataView(TeamDataModule instance) {
    return Preconditions.checkNotNull(instance.provideTeamDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
