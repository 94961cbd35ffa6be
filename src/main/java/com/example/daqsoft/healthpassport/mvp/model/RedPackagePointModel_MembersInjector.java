/*
 * Assigns the Gson and Application fields of an existing RedPackagePointModel. injectMembers()
 * pulls one value from each provider held since construction and routes it through the static
 * setters. RedPackagePointModel_Factory reuses the same setters after building the object.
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
public final class RedPackagePointModel_MembersInjector implements MembersInjector<RedPackagePointModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPackagePointModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RedPackagePointModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPackagePointModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RedPackagePointModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RedPackagePointModel instance, Gson mGson) {
    // A direct field write, which only compiles while mGson is accessible from this package; a
    // private field in the model would break it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RedPackagePointModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
