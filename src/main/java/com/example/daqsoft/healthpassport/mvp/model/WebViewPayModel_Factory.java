/*
 * Produces WebViewPayModel objects. get() builds the model with the repository manager, then sets
 * its Gson and Application fields through WebViewPayModel_MembersInjector, so the model leaves the
 * factory with every dependency in place.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPayModel_Factory implements Factory<WebViewPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each provider is looked up once per call; repeated calls give separate models rather than a
   * shared one.
   */
  @Override
  public WebViewPayModel get() {
    WebViewPayModel instance = new WebViewPayModel(repositoryManagerProvider.get());
    WebViewPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebViewPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is queried here; a failing provider shows up only when get() runs.
   */
  public static WebViewPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebViewPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only; field injection is left to the caller.
   */
  public static WebViewPayModel newInstance(IRepositoryManager repositoryManager) {
    return new WebViewPayModel(repositoryManager);
  }
}
