/*
 * Supplies RealNameSuccessModel objects to Dagger. get() constructs one with an
 * IRepositoryManager, then assigns its Gson and Application fields through the static helpers of
 * RealNameSuccessModel_MembersInjector. The three providers are kept for the factory's lifetime,
 * and each is queried once per get() call.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealNameSuccessModel_Factory implements Factory<RealNameSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealNameSuccessModel get() {
    // Each call creates a new model. The constructor runs before mGson and mApplication are
    // assigned, so it cannot see the values this factory injects.
    RealNameSuccessModel instance = new RealNameSuccessModel(repositoryManagerProvider.get());
    RealNameSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealNameSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealNameSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealNameSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Unlike get(), this leaves mGson and mApplication unassigned, so a caller must inject them
  // itself, for example through RealNameSuccessModel_MembersInjector.injectMembers.
  public static RealNameSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new RealNameSuccessModel(repositoryManager);
  }
}
