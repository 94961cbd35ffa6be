/*
 * Builds an AboutUsModel for Dagger. get() constructs it with the repository manager from its
 * provider. It then fills the mGson and mApplication fields through the static methods of
 * AboutUsModel_MembersInjector. create() only wraps the three providers, and nothing is read from
 * them until get() runs.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutUsModel get() {
    // Each get() reads all three providers again and returns a new AboutUsModel; the fields can be
    // set only after the constructor returns.
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    AboutUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are not set here.
   */
  public static AboutUsModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutUsModel(repositoryManager);
  }
}
