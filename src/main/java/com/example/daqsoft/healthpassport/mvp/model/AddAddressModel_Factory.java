/*
 * Creates an AddAddressModel for Dagger. get() builds it with the repository manager from its
 * provider. It then assigns mGson and mApplication via the static methods of
 * AddAddressModel_MembersInjector. create() only keeps the three providers, so no dependency is
 * fetched until get() is called.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressModel_Factory implements Factory<AddAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddAddressModel get() {
    // Each get() reads all three providers anew and returns a separate AddAddressModel; the fields
    // are set only after the constructor finishes.
    AddAddressModel instance = new AddAddressModel(repositoryManagerProvider.get());
    AddAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are not assigned.
   */
  public static AddAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new AddAddressModel(repositoryManager);
  }
}
