/*
 * Creates MyWalletModel instances for Dagger. get() calls the constructor with a repository
 * manager, then sets Gson and Application via MyWalletModel_MembersInjector's static setters. The
 * providers sit unused until get(), and each call yields a new object.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletModel_Factory implements Factory<MyWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWalletModel get() {
    // The object must exist before its fields can be assigned, so the constructor runs first.
    MyWalletModel instance = new MyWalletModel(repositoryManagerProvider.get());
    MyWalletModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWalletModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWalletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWalletModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Applies only the constructor, leaving mGson and mApplication for the caller to inject.
   */
  public static MyWalletModel newInstance(IRepositoryManager repositoryManager) {
    return new MyWalletModel(repositoryManager);
  }
}
