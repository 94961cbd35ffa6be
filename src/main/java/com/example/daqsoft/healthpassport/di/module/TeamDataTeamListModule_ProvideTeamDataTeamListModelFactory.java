/*
 * Supplies the TeamDataTeamListContract.Model binding: get() takes a TeamDataTeamListModel from
 * the held provider, passes it to the module's provideTeamDataTeamListModel, and returns the
 * null-checked result, while the static methods allow the same step without a factory instance.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TeamDataTeamListContract;
import com.example.daqsoft.healthpassport.mvp.model.TeamDataTeamListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamDataTeamListModule_ProvideTeamDataTeamListModelFactory implements Factory<TeamDataTeamListContract.Model> {
  private final TeamDataTeamListModule module;

  private final Provider<TeamDataTeamListModel> modelProvider;

  public TeamDataTeamListModule_ProvideTeamDataTeamListModelFactory(
      TeamDataTeamListModule module, Provider<TeamDataTeamListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamDataTeamListContract.Model get() {
    // Asks modelProvider for a model on every call, so whether models are shared depends only on
    // that provider.
    return provideTeamDataTeamListModel(module, modelProvider.get());
  }

  public static TeamDataTeamListModule_ProvideTeamDataTeamListModelFactory create(
      TeamDataTeamListModule module, Provider<TeamDataTeamListModel> modelProvider) {
    return new TeamDataTeamListModule_ProvideTeamDataTeamListModelFactory(module, modelProvider);
  }

  public static TeamDataTeamListContract.Model provideTeamDataTeamListModel(
      TeamDataTeamListModule instance, TeamDataTeamListModel model) {
    // A null from the module throws NullPointerException carrying this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideTeamDataTeamListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
