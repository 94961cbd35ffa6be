/*
 * Produces an ActiveModel for Dagger. get() first constructs it with the repository manager from
 * its provider. It then sets mGson and mApplication through the static methods of
 * ActiveModel_MembersInjector. create() only stores the three providers, and none of them is read
 * before get() runs.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveModel_Factory implements Factory<ActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActiveModel get() {
    // Each get() queries every provider again and returns a new ActiveModel; field injection must
    // wait until the constructor has returned.
    ActiveModel instance = new ActiveModel(repositoryManagerProvider.get());
    ActiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the mGson and mApplication fields are left unset.
   */
  public static ActiveModel newInstance(IRepositoryManager repositoryManager) {
    return new ActiveModel(repositoryManager);
  }
}
