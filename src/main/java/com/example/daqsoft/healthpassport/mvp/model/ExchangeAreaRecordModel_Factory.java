/*
 * Builds ExchangeAreaRecordModel objects from three providers. create stores the providers, and
 * each get call resolves them: the repository manager goes to the constructor, then Gson and
 * Application are written into fields through the MembersInjector static methods. The constructor
 * must run first, because the field writes need an existing instance.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeAreaRecordModel_Factory implements Factory<ExchangeAreaRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeAreaRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExchangeAreaRecordModel get() {
    // Each get call makes a new model and pulls once from every provider, so whether objects are
    // shared across calls depends only on how the providers are scoped.
    ExchangeAreaRecordModel instance = new ExchangeAreaRecordModel(repositoryManagerProvider.get());
    ExchangeAreaRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExchangeAreaRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExchangeAreaRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExchangeAreaRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a repository manager alone and leaves mGson and mApplication unset, so
   * those fields must be injected separately.
   */
  public static ExchangeAreaRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeAreaRecordModel(repositoryManager);
  }
}
