/*
 * Fills the mGson and mApplication fields of an already constructed InviteFriendsModel.
 * injectMembers resolves both stored providers and calls the static setters, which
 * InviteFriendsModel_Factory also calls directly after construction.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsModel_MembersInjector implements MembersInjector<InviteFriendsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteFriendsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteFriendsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteFriendsModel instance) {
    // Gson is resolved and set before Application, with one lookup per provider on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, so mGson has to be accessible from this package.
   */
  public static void injectMGson(InviteFriendsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteFriendsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
