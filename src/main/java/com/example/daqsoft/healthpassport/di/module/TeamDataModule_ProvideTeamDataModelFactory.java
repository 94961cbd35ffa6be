/*
 * Supplies the TeamData contract's Model: get obtains a TeamDataModel from the stored provider,
 * passes it to the module's provideTeamDataModel and returns the non-null result. The static
 * provideTeamDataModel does the same for a model the caller already has.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataContract;
import com.example.daqsoft.healthpassport.mvp.model.TeamDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamDataModule_ProvideTeamDataModelFactory implements Factory<TeamDataContract.Model> {
  private final TeamDataModule module;

  private final Provider<TeamDataModel> modelProvider;

  public TeamDataModule_ProvideTeamDataModelFactory(TeamDataModule module,
      Provider<TeamDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamDataContract.Model get() {
    // The provider is read on each call, not once, so this class never holds a model itself.
    return provideTeamDataModel(module, modelProvider.get());
  }

  public static TeamDataModule_ProvideTeamDataModelFactory create(TeamDataModule module,
      Provider<TeamDataModel> modelProvider) {
    return new TeamDataModule_ProvideTeamDataModelFactory(module, modelProvider);
  }

  public static TeamDataContract.Model provideTeamDataModel(TeamDataModule instance,
      TeamDataModel model) {
    return Preconditions.checkNotNull(instance.provideTeamDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
