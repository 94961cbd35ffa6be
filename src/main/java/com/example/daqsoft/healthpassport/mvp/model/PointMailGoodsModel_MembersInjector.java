/*
 * Sets the mGson and mApplication fields on a PointMailGoodsModel that already exists.
 * injectMembers reads each provider once per call and passes the value to the matching static
 * setter. PointMailGoodsModel_Factory uses those setters right after it constructs the model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointMailGoodsModel_MembersInjector implements MembersInjector<PointMailGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointMailGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PointMailGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PointMailGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PointMailGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it can't be private. The value is stored without any null
   * check.
   */
  public static void injectMGson(PointMailGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PointMailGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
