/*
 * Supplies WebsModel instances. It calls the constructor with the repository manager, then assigns
 * Gson and Application through WebsModel_MembersInjector, so callers of get() receive a model with
 * all three dependencies set.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebsModel_Factory implements Factory<WebsModel> {
  /**
   * Queried once per get() call, for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new model on every call; the factory keeps only providers, never a model.
   */
  @Override
  public WebsModel get() {
    WebsModel instance = new WebsModel(repositoryManagerProvider.get());
    WebsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers as given, unresolved.
   */
  public static WebsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned, unlike get().
   */
  public static WebsModel newInstance(IRepositoryManager repositoryManager) {
    return new WebsModel(repositoryManager);
  }
}
