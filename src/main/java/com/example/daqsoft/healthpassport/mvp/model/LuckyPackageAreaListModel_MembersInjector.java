/*
 * Writes the mGson and mApplication fields of a LuckyPackageAreaListModel that has already been
 * constructed. injectMembers draws one value from each stored provider and hands it to the static
 * setters, which LuckyPackageAreaListModel_Factory also calls directly after building the
 * instance.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckyPackageAreaListModel_MembersInjector implements MembersInjector<LuckyPackageAreaListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LuckyPackageAreaListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LuckyPackageAreaListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LuckyPackageAreaListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LuckyPackageAreaListModel instance) {
    // Both providers are queried on every call, Gson first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, so mGson must be reachable from this package rather than
   * private.
   */
  public static void injectMGson(LuckyPackageAreaListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LuckyPackageAreaListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
