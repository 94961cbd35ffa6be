/*
 * Fills the mGson and mApplication fields of an ActiveModel that is already built. injectMembers
 * asks the Gson provider first and the Application provider second on every call. Each static
 * method writes one field, and ActiveModel_Factory uses them after construction.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveModel_MembersInjector implements MembersInjector<ActiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActiveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActiveModel instance) {
    // Replaces any earlier field values, and each call fetches new values from both providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so mGson must not be private and ActiveModel must be in this package.
   */
  public static void injectMGson(ActiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActiveModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
