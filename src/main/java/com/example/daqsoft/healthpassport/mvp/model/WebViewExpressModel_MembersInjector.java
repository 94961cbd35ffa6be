/*
 * Assigns Gson and Application to an existing WebViewExpressModel. injectMembers takes one value
 * from each provider and writes it through the static setters; the factory uses the same setters
 * right after constructing the model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewExpressModel_MembersInjector implements MembersInjector<WebViewExpressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewExpressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebViewExpressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebViewExpressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again on the same model replaces both fields with the providers' current values.
   */
  @Override
  public void injectMembers(WebViewExpressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment means mGson must be reachable from this package.
   */
  public static void injectMGson(WebViewExpressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebViewExpressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
