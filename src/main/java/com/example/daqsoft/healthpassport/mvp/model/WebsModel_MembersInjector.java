/*
 * Fills in the Gson and Application fields of an existing WebsModel. The values come from its
 * stored providers through injectMembers or from ready values through the static setters.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsModel_MembersInjector implements MembersInjector<WebsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public static MembersInjector<WebsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first, then Application; a second call replaces both.
   */
  @Override
  public void injectMembers(WebsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the value as given, including null.
   */
  public static void injectMApplication(WebsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
