/*
 * Builds PointModel objects through Dagger's Factory interface. get constructs one with an
 * IRepositoryManager, then sets its Gson and Application fields through
 * PointModel_MembersInjector's static setters. The providers are read again on each get call, and
 * each call returns a new model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointModel_Factory implements Factory<PointModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PointModel get() {
    // The model is built before field injection so the setters have an instance to write into.
    PointModel instance = new PointModel(repositoryManagerProvider.get());
    PointModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PointModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PointModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PointModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so mGson and mApplication are not set on the returned model.
   */
  public static PointModel newInstance(IRepositoryManager repositoryManager) {
    return new PointModel(repositoryManager);
  }
}
