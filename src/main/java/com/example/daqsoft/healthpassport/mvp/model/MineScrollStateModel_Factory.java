/*
 * Supplies MineScrollStateModel objects to Dagger. get() constructs the model with a repository
 * manager, then assigns Gson and Application through MineScrollStateModel_MembersInjector's static
 * setters. The three providers are queried only when get() runs, so every call returns a separate
 * model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineScrollStateModel_Factory implements Factory<MineScrollStateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineScrollStateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineScrollStateModel get() {
    // Construction comes first so that field injection has an object to write into; Gson is set
    // before Application.
    MineScrollStateModel instance = new MineScrollStateModel(repositoryManagerProvider.get());
    MineScrollStateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineScrollStateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineScrollStateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineScrollStateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model with only constructor injection applied; mGson and mApplication are not set
   * by this method.
   */
  public static MineScrollStateModel newInstance(IRepositoryManager repositoryManager) {
    return new MineScrollStateModel(repositoryManager);
  }
}
