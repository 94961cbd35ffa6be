/*
 * Sets the Gson and Application fields on an existing MyWalletModel. injectMembers pulls fresh
 * values from both stored providers each time, while the factory calls the static setters with
 * values it already holds.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletModel_MembersInjector implements MembersInjector<MyWalletModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWalletModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWalletModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWalletModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyWalletModel instance) {
    // Gson is assigned before Application, and repeated calls overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be accessible from this package.
   */
  public static void injectMGson(MyWalletModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWalletModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
