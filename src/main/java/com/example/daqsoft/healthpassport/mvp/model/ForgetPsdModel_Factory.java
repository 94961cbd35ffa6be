/*
 * Creates ForgetPsdModel objects. The repository manager is passed to the constructor, and the
 * Gson and Application values are then written into fields by ForgetPsdModel_MembersInjector. The
 * stored providers are resolved lazily, only inside get.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPsdModel_Factory implements Factory<ForgetPsdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPsdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPsdModel get() {
    // Every get call constructs a fresh model and queries each of the three providers once, so any
    // reuse across calls comes from the providers' own scoping.
    ForgetPsdModel instance = new ForgetPsdModel(repositoryManagerProvider.get());
    ForgetPsdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPsdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPsdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPsdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication still have to be set afterwards.
   */
  public static ForgetPsdModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPsdModel(repositoryManager);
  }
}
