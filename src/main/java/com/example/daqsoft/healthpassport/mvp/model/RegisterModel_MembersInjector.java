/*
 * Sets the Gson and Application fields on a RegisterModel that has already been built.
 * injectMembers() obtains one value from each provider and delegates to the static setters.
 * RegisterModel_Factory calls those same setters after constructing the model.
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
public final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegisterModel instance, Gson mGson) {
    // Assigns the field directly, so mGson has to remain visible within this package, or this line
    // no longer compiles.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
