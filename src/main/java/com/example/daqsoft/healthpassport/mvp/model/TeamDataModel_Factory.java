/*
 * Produces TeamDataModel objects for the dependency graph. It combines constructor injection of
 * the repository manager with field injection of Gson and Application through
 * TeamDataModel_MembersInjector.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDataModel_Factory implements Factory<TeamDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Resolves all three providers on every call and returns a new model each time; no instance is
   * cached in the factory.
   */
  @Override
  public TeamDataModel get() {
    TeamDataModel instance = new TeamDataModel(repositoryManagerProvider.get());
    TeamDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them, so a provider that fails does so only later, in
   * get().
   */
  public static TeamDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without assigning the Gson and Application fields.
   */
  public static TeamDataModel newInstance(IRepositoryManager repositoryManager) {
    return new TeamDataModel(repositoryManager);
  }
}
