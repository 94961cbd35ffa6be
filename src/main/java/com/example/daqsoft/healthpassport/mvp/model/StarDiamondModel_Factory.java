/*
 * Produces StarDiamondModel objects for Dagger. get() calls the constructor with an
 * IRepositoryManager and then sets the Gson and Application fields through the static helpers of
 * StarDiamondModel_MembersInjector. The three providers are kept from construction onward, and
 * each is asked once per get() call.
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
public final class StarDiamondModel_Factory implements Factory<StarDiamondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StarDiamondModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StarDiamondModel get() {
    // A new StarDiamondModel is made on every call. The constructor finishes before mGson and
    // mApplication are assigned, so it cannot use those injected values.
    StarDiamondModel instance = new StarDiamondModel(repositoryManagerProvider.get());
    StarDiamondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StarDiamondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StarDiamondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StarDiamondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only, so mGson and mApplication are not set by this method;
  // StarDiamondModel_MembersInjector.injectMembers can assign them afterwards.
  public static StarDiamondModel newInstance(IRepositoryManager repositoryManager) {
    return new StarDiamondModel(repositoryManager);
  }
}
