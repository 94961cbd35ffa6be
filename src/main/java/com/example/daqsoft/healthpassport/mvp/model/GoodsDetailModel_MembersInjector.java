/*
 * Populates the mGson and mApplication fields of an existing GoodsDetailModel. injectMembers pulls
 * one value from each provider and passes it to the static setters, which GoodsDetailModel_Factory
 * also calls directly after constructing the model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailModel_MembersInjector implements MembersInjector<GoodsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsDetailModel instance) {
    // Gson is injected before Application, with one provider lookup for each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, so mGson must be visible within this package.
   */
  public static void injectMGson(GoodsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
