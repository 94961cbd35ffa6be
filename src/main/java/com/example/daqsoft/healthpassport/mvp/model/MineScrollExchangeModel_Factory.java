/*
 * Hands out MineScrollExchangeModel instances to Dagger. get() first constructs the model with a
 * repository manager, then sets its Gson and Application fields using
 * MineScrollExchangeModel_MembersInjector's static methods. The three providers are read only at
 * get() time, so every call returns a freshly built object.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineScrollExchangeModel_Factory implements Factory<MineScrollExchangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineScrollExchangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineScrollExchangeModel get() {
    // The constructor must run before field injection because the setters need a live instance;
    // Gson is then assigned ahead of Application.
    MineScrollExchangeModel instance = new MineScrollExchangeModel(repositoryManagerProvider.get());
    MineScrollExchangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineScrollExchangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineScrollExchangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineScrollExchangeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no mGson or mApplication set by this method.
   */
  public static MineScrollExchangeModel newInstance(IRepositoryManager repositoryManager) {
    return new MineScrollExchangeModel(repositoryManager);
  }
}
