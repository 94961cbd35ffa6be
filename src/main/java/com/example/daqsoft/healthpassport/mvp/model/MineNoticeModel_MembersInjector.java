/*
 * Injects Gson and Application into a MineNoticeModel that already exists. injectMembers fetches
 * both values from the stored providers each time, and the static setters serve callers that
 * already hold the values, such as the factory.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNoticeModel_MembersInjector implements MembersInjector<MineNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineNoticeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineNoticeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineNoticeModel instance) {
    // The order is fixed, Gson then Application; calling this again overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must be accessible from this package.
   */
  public static void injectMGson(MineNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
