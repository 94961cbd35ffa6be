/*
 * Assigns the Gson and Application fields of an existing MineScrollModel. injectMembers obtains
 * both values from the stored providers on each call; the static setters accept values directly
 * and are used by the factory.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineScrollModel_MembersInjector implements MembersInjector<MineScrollModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineScrollModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineScrollModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineScrollModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineScrollModel instance) {
    // Gson is set before Application, and a second call overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, so mGson must not be private.
   */
  public static void injectMGson(MineScrollModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineScrollModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
