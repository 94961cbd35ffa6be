/*
 * Assigns the Gson and Application fields of an already built StarDiamondModel. injectMembers()
 * takes one value from each provider and passes it to the static setters. StarDiamondModel_Factory
 * invokes the same setters once its constructor call returns.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StarDiamondModel_MembersInjector implements MembersInjector<StarDiamondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StarDiamondModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StarDiamondModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StarDiamondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StarDiamondModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StarDiamondModel instance, Gson mGson) {
    // Sets the field directly, which only compiles while mGson is accessible from this package; a
    // private field in the model would break it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StarDiamondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
