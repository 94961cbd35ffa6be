/*
 * Assigns the mGson and mApplication fields on a HomeGoodsModel that already exists. injectMembers
 * obtains one value from each provider and passes it to the static setters, which
 * HomeGoodsModel_Factory also calls directly after construction.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGoodsModel_MembersInjector implements MembersInjector<HomeGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeGoodsModel instance) {
    // Each provider is called once per injection, Gson first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which needs mGson to be non-private and in this package's reach.
   */
  public static void injectMGson(HomeGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
