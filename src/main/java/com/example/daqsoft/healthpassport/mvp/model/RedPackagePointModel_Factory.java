/*
 * Produces RedPackagePointModel objects for Dagger. get() first calls the constructor with an
 * IRepositoryManager, then sets the Gson and Application fields through
 * RedPackagePointModel_MembersInjector's static methods. The providers are stored once and each is
 * asked for one value per get() call.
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
public final class RedPackagePointModel_Factory implements Factory<RedPackagePointModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPackagePointModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RedPackagePointModel get() {
    // A fresh model is built on every call. mGson and mApplication are only assigned after this
    // constructor returns, so the constructor cannot use what this factory injects.
    RedPackagePointModel instance = new RedPackagePointModel(repositoryManagerProvider.get());
    RedPackagePointModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RedPackagePointModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RedPackagePointModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPackagePointModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so the returned model's mGson and mApplication are not set;
  // RedPackagePointModel_MembersInjector.injectMembers can assign them afterwards.
  public static RedPackagePointModel newInstance(IRepositoryManager repositoryManager) {
    return new RedPackagePointModel(repositoryManager);
  }
}
