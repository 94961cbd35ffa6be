/*
 * Injects mGson and mApplication into a ForgetPsdModel that has already been constructed.
 * injectMembers takes one value from each provider and routes it through the static setters, which
 * ForgetPsdModel_Factory also uses directly after calling the constructor.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPsdModel_MembersInjector implements MembersInjector<ForgetPsdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPsdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPsdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetPsdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPsdModel instance) {
    // Both providers are queried on each call, in the order Gson then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private to ForgetPsdModel.
   */
  public static void injectMGson(ForgetPsdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetPsdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
