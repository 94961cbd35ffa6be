/*
 * Builds MineScrollModel objects for Dagger. get() passes the repository manager to the
 * constructor, then uses MineScrollModel_MembersInjector's static setters for Gson and
 * Application. The providers are only stored by the constructor and read in get(), and each call
 * creates a new model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineScrollModel_Factory implements Factory<MineScrollModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineScrollModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineScrollModel get() {
    // The instance is created before any field is set, because the setters need an existing
    // object.
    MineScrollModel instance = new MineScrollModel(repositoryManagerProvider.get());
    MineScrollModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineScrollModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineScrollModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineScrollModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication remain unassigned until the caller
   * injects them.
   */
  public static MineScrollModel newInstance(IRepositoryManager repositoryManager) {
    return new MineScrollModel(repositoryManager);
  }
}
