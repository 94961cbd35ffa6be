/*
 * Sets the Gson and Application fields of an existing MedalRecordModel. The factory calls the
 * static setters directly, while injectMembers takes a fresh value from each stored provider and
 * applies both.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalRecordModel_MembersInjector implements MembersInjector<MedalRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MedalRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MedalRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MedalRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MedalRecordModel instance) {
    // Both providers are read on every call, so injecting twice overwrites the fields with
    // whatever the providers return then; Gson is assigned first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be visible within this package.
   */
  public static void injectMGson(MedalRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MedalRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
