/*
 * Supplies the TeamDataDirectList contract's Model by feeding a TeamDataDirectListModel, taken
 * from the injected provider, into the module's provideTeamDataDirectListModel. Construction only
 * stores the module and provider. Work starts on get, which runs the provider, then the module,
 * then the null check, in that order.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataDirectListContract;
import com.example.daqsoft.healthpassport.mvp.model.TeamDataDirectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamDataDirectListModule_ProvideTeamDataDirectListModelFactory implements Factory<TeamDataDirectListContract.Model> {
  private final TeamDataDirectListModule module;

  private final Provider<TeamDataDirectListModel> modelProvider;

  public TeamDataDirectListModule_ProvideTeamDataDirectListModelFactory(
      TeamDataDirectListModule module, Provider<TeamDataDirectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamDataDirectListContract.Model get() {
    // Repeated calls repeat the provider lookup, so whether the model is shared depends on the
    // provider passed in.
    return provideTeamDataDirectListModel(module, modelProvider.get());
  }

  public static TeamDataDirectListModule_ProvideTeamDataDirectListModelFactory create(
      TeamDataDirectListModule module, Provider<TeamDataDirectListModel> modelProvider) {
    return new TeamDataDirectListModule_ProvideTeamDataDirectListModelFactory(module, modelProvider);
  }

  public static TeamDataDirectListContract.Model provideTeamDataDirectListModel(
      TeamDataDirectListModule instance, TeamDataDirectListModel model) {
    return Preconditions.checkNotNull(instance.provideTeamDataDirectListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
