/*
 * Makes HomeGoodsModel objects. get passes the repository manager to the constructor, then writes
 * Gson and Application into the new instance through the HomeGoodsModel_MembersInjector static
 * methods. The providers are stored unresolved until get is called.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGoodsModel_Factory implements Factory<HomeGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeGoodsModel get() {
    // Each get call produces a distinct model and resolves every provider once, so sharing across
    // calls depends on provider scope.
    HomeGoodsModel instance = new HomeGoodsModel(repositoryManagerProvider.get());
    HomeGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with the repository manager only, and mGson and mApplication are not filled here.
   */
  public static HomeGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeGoodsModel(repositoryManager);
  }
}
