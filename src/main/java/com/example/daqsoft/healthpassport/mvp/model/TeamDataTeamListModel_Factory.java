/*
 * Makes TeamDataTeamListModel instances available for injection. get() passes the repository
 * manager to the constructor, then sets Gson and Application via
 * TeamDataTeamListModel_MembersInjector. The field values come from the providers given to this
 * factory, not from the injector's own.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDataTeamListModel_Factory implements Factory<TeamDataTeamListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataTeamListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call creates a separate model and queries each provider once.
   */
  @Override
  public TeamDataTeamListModel get() {
    TeamDataTeamListModel instance = new TeamDataTeamListModel(repositoryManagerProvider.get());
    TeamDataTeamListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamDataTeamListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamDataTeamListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamDataTeamListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has had no field injection; mGson and mApplication must be set by the
   * caller, for example through the injector's static setters.
   */
  public static TeamDataTeamListModel newInstance(IRepositoryManager repositoryManager) {
    return new TeamDataTeamListModel(repositoryManager);
  }
}
