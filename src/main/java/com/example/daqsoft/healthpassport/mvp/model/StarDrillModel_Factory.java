/*
 * Creates StarDrillModel objects for Dagger. The constructor receives an IRepositoryManager, and
 * then the Gson and Application fields are filled through StarDrillModel_MembersInjector's static
 * methods. The providers are fixed when the factory is built, and get() draws one value from each.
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
public final class StarDrillModel_Factory implements Factory<StarDrillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StarDrillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StarDrillModel get() {
    // Every call returns a new StarDrillModel. The constructor runs before the two fields are
    // injected, so it cannot see the Gson or Application supplied here.
    StarDrillModel instance = new StarDrillModel(repositoryManagerProvider.get());
    StarDrillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StarDrillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StarDrillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StarDrillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This path skips field injection, leaving mGson and mApplication unassigned by it;
  // StarDrillModel_MembersInjector.injectMembers can set them.
  public static StarDrillModel newInstance(IRepositoryManager repositoryManager) {
    return new StarDrillModel(repositoryManager);
  }
}
