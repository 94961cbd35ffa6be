/*
 * Creates MineNoticeModel objects on Dagger's request. get() calls the constructor with the
 * repository manager, then sets Gson and Application through MineNoticeModel_MembersInjector. The
 * providers are kept unused until get(), and each call builds a new model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineNoticeModel_Factory implements Factory<MineNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineNoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineNoticeModel get() {
    // The model is built before its fields are set, since the static setters write into an
    // existing object.
    MineNoticeModel instance = new MineNoticeModel(repositoryManagerProvider.get());
    MineNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineNoticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication stay unassigned unless the caller injects
   * them.
   */
  public static MineNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new MineNoticeModel(repositoryManager);
  }
}
