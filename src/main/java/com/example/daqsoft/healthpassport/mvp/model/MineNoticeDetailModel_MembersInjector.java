/*
 * Fills the Gson and Application fields on an already built MineNoticeDetailModel. injectMembers
 * reads both stored providers per call, while the static setters let the factory assign values it
 * has already obtained.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNoticeDetailModel_MembersInjector implements MembersInjector<MineNoticeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineNoticeDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineNoticeDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineNoticeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineNoticeDetailModel instance) {
    // Gson is injected before Application, and a repeated call replaces both fields with the
    // providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment requires mGson to be non-private and reachable from this package.
   */
  public static void injectMGson(MineNoticeDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineNoticeDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
