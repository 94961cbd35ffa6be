/*
 * Builds InviteFriendsModel objects. In get, the repository manager goes to the constructor, and
 * the Gson and Application values are then set on the finished instance through
 * InviteFriendsModel_MembersInjector. No provider is touched when the factory is created, only
 * when get runs.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsModel_Factory implements Factory<InviteFriendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendsModel get() {
    // A fresh model comes from every get call, and each of the three providers is queried once per
    // call, so reuse depends on provider scoping.
    InviteFriendsModel instance = new InviteFriendsModel(repositoryManagerProvider.get());
    InviteFriendsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteFriendsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteFriendsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without setting mGson or mApplication; those must be injected afterwards.
   */
  public static InviteFriendsModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteFriendsModel(repositoryManager);
  }
}
