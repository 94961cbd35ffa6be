/*
 * Produces MineNoticeDetailModel instances for Dagger. get() builds the model with a repository
 * manager, then assigns Gson and Application through MineNoticeDetailModel_MembersInjector's
 * static setters. Values are pulled from the three providers only when get() runs, never in the
 * constructor, so each call yields a separate object.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineNoticeDetailModel_Factory implements Factory<MineNoticeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineNoticeDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineNoticeDetailModel get() {
    // Constructor injection comes before field injection because the setters need an existing
    // instance to write into.
    MineNoticeDetailModel instance = new MineNoticeDetailModel(repositoryManagerProvider.get());
    MineNoticeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineNoticeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineNoticeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineNoticeDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are not set by this method; field injection is
   * left to the caller.
   */
  public static MineNoticeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MineNoticeDetailModel(repositoryManager);
  }
}
