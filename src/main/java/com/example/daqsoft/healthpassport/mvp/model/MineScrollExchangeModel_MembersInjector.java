/*
 * Sets the Gson and Application fields on a MineScrollExchangeModel after construction.
 * injectMembers draws new values from both stored providers on every call, while the factory uses
 * the static setters with values it fetched itself.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineScrollExchangeModel_MembersInjector implements MembersInjector<MineScrollExchangeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineScrollExchangeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineScrollExchangeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineScrollExchangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineScrollExchangeModel instance) {
    // Gson is injected first and Application second; calling this again replaces both with the
    // providers' latest results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write to the field, which requires mGson to be visible inside this package.
   */
  public static void injectMGson(MineScrollExchangeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineScrollExchangeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
