/*
 * Builds PaySuccessStateModel objects through Dagger's Factory interface. get passes an
 * IRepositoryManager to the constructor, then uses PaySuccessStateModel_MembersInjector's static
 * setters to put a Gson and an Application into the new instance. Each get call reads all three
 * providers again and returns a newly constructed model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySuccessStateModel_Factory implements Factory<PaySuccessStateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaySuccessStateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaySuccessStateModel get() {
    // The instance must exist before its fields can be set, so this step has to stay ahead of the
    // two injector calls.
    PaySuccessStateModel instance = new PaySuccessStateModel(repositoryManagerProvider.get());
    PaySuccessStateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaySuccessStateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaySuccessStateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaySuccessStateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Gson or Application until injectMembers or
   * the static setters run.
   */
  public static PaySuccessStateModel newInstance(IRepositoryManager repositoryManager) {
    return new PaySuccessStateModel(repositoryManager);
  }
}
