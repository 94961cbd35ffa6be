/*
 * Supplies WebViewExpressModel objects. The repository manager goes in through the constructor,
 * and Gson and Application are written afterwards by WebViewExpressModel_MembersInjector's static
 * setters, so get() returns a model with all three dependencies set.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewExpressModel_Factory implements Factory<WebViewExpressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewExpressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached: each call builds a new model from fresh provider values.
   */
  @Override
  public WebViewExpressModel get() {
    WebViewExpressModel instance = new WebViewExpressModel(repositoryManagerProvider.get());
    WebViewExpressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebViewExpressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them.
   */
  public static WebViewExpressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebViewExpressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the two field dependencies stay unassigned until something
   * injects them.
   */
  public static WebViewExpressModel newInstance(IRepositoryManager repositoryManager) {
    return new WebViewExpressModel(repositoryManager);
  }
}
