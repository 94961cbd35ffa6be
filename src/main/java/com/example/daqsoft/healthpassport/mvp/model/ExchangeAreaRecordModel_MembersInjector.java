/*
 * Writes the mGson and mApplication fields of an already constructed ExchangeAreaRecordModel.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which ExchangeAreaRecordModel_Factory also calls directly after it constructs the model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeAreaRecordModel_MembersInjector implements MembersInjector<ExchangeAreaRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeAreaRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExchangeAreaRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExchangeAreaRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExchangeAreaRecordModel instance) {
    // Gson is assigned before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must be accessible from this package rather than private.
   */
  public static void injectMGson(ExchangeAreaRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExchangeAreaRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
