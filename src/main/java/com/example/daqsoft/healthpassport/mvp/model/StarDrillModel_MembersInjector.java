/*
 * Sets the Gson and Application fields on a StarDrillModel that already exists. injectMembers()
 * pulls a value from each stored provider and delegates to the static setters.
 * StarDrillModel_Factory calls those setters directly after construction.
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
public final class StarDrillModel_MembersInjector implements MembersInjector<StarDrillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StarDrillModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StarDrillModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StarDrillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StarDrillModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StarDrillModel instance, Gson mGson) {
    // A direct field write, so mGson has to remain visible within this package, or this line stops
    // compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StarDrillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
