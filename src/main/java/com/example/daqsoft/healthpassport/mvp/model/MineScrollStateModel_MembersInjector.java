/*
 * Fills in the Gson and Application fields of a MineScrollStateModel that already exists.
 * injectMembers reads both stored providers on every call, while the static setters let the
 * factory supply values it has already fetched.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineScrollStateModel_MembersInjector implements MembersInjector<MineScrollStateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineScrollStateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineScrollStateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineScrollStateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineScrollStateModel instance) {
    // The order is Gson then Application, and each call overwrites both fields with the providers'
    // current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access requires mGson to be visible from this package.
   */
  public static void injectMGson(MineScrollStateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineScrollStateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
