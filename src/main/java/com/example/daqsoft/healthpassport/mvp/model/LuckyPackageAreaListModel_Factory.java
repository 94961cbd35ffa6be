/*
 * Produces LuckyPackageAreaListModel objects. get gives the repository manager to the constructor,
 * then writes Gson and Application into the new instance using the
 * LuckyPackageAreaListModel_MembersInjector static methods, so construction must come first.
 * create only stores the three providers, and none is resolved until get runs.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuckyPackageAreaListModel_Factory implements Factory<LuckyPackageAreaListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LuckyPackageAreaListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LuckyPackageAreaListModel get() {
    // Each get call constructs a new model and queries every provider once, so whether objects are
    // shared across calls rests on provider scoping.
    LuckyPackageAreaListModel instance = new LuckyPackageAreaListModel(repositoryManagerProvider.get());
    LuckyPackageAreaListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LuckyPackageAreaListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LuckyPackageAreaListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LuckyPackageAreaListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication for a later step.
   */
  public static LuckyPackageAreaListModel newInstance(IRepositoryManager repositoryManager) {
    return new LuckyPackageAreaListModel(repositoryManager);
  }
}
