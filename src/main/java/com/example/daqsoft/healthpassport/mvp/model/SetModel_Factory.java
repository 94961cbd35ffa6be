/*
 * Builds SetModel objects for Dagger: get() passes an IRepositoryManager to the constructor, then
 * fills the Gson and Application fields using SetModel_MembersInjector's static helpers. Each
 * stored provider is queried once per get() call.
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
public final class SetModel_Factory implements Factory<SetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetModel get() {
    // A new SetModel is returned each time. The constructor executes before mGson and mApplication
    // receive the injected values, so it cannot read them.
    SetModel instance = new SetModel(repositoryManagerProvider.get());
    SetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only constructor injection happens here; mGson and mApplication stay unassigned by this
  // method, and SetModel_MembersInjector.injectMembers can fill them in.
  public static SetModel newInstance(IRepositoryManager repositoryManager) {
    return new SetModel(repositoryManager);
  }
}
