/*
 * Supplies TaskPackageModel objects to the dependency graph. get() builds one through its
 * constructor with the repository manager, then passes it to TaskPackageModel_MembersInjector's
 * static setters so its Gson and Application fields are filled before it is returned.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPackageModel_Factory implements Factory<TaskPackageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskPackageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The providers are read here, not in the constructor. Each call therefore returns a new model,
   * and whether models share one Gson depends only on the provider.
   */
  @Override
  public TaskPackageModel get() {
    TaskPackageModel instance = new TaskPackageModel(repositoryManagerProvider.get());
    TaskPackageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskPackageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskPackageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskPackageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor: mGson and mApplication are not set here, so callers must inject
   * them separately.
   */
  public static TaskPackageModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskPackageModel(repositoryManager);
  }
}
