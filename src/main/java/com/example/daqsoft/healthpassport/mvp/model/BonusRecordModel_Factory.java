/*
 * Builds a BonusRecordModel for Dagger. get() constructs it with the repository manager from its
 * provider. It then sets mGson and mApplication through the static methods of
 * BonusRecordModel_MembersInjector. create() only stores the three providers, and none is read
 * before get() is called.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusRecordModel_Factory implements Factory<BonusRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BonusRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BonusRecordModel get() {
    // Every get() queries all three providers again and returns a new BonusRecordModel; the fields
    // can be set only after the constructor returns.
    BonusRecordModel instance = new BonusRecordModel(repositoryManagerProvider.get());
    BonusRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BonusRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BonusRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BonusRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Invokes only the constructor, so mGson and mApplication are not filled in here.
   */
  public static BonusRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new BonusRecordModel(repositoryManager);
  }
}
