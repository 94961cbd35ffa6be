/*
 * Supplies TaskPackageExchangeModel objects to Dagger. get() constructs the model with an
 * IRepositoryManager, then assigns its Gson and Application fields through
 * TaskPackageExchangeModel_MembersInjector's static helpers. All three providers are stored at
 * construction, and each is queried once per get() call, so the field values come from the same
 * call that built the object.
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
public final class TaskPackageExchangeModel_Factory implements Factory<TaskPackageExchangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskPackageExchangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskPackageExchangeModel get() {
    // Each call yields a new model. mGson and mApplication are only assigned after this
    // constructor returns, so the constructor cannot rely on them.
    TaskPackageExchangeModel instance = new TaskPackageExchangeModel(repositoryManagerProvider.get());
    TaskPackageExchangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskPackageExchangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskPackageExchangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskPackageExchangeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so mGson and mApplication are not assigned by this method;
  // TaskPackageExchangeModel_MembersInjector.injectMembers can fill them in.
  public static TaskPackageExchangeModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskPackageExchangeModel(repositoryManager);
  }
}
