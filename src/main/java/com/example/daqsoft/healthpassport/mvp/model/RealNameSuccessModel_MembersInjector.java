/*
 * Fills the Gson and Application fields of a RealNameSuccessModel that already exists.
 * injectMembers() takes one value from each stored provider and passes it to the static setters.
 * The model's factory also calls those setters directly, right after the constructor returns.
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
public final class RealNameSuccessModel_MembersInjector implements MembersInjector<RealNameSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameSuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealNameSuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealNameSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealNameSuccessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealNameSuccessModel instance, Gson mGson) {
    // Writes the field directly, so mGson must stay visible from this package; making it private
    // in the model would stop this line from compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealNameSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
