/*
 * Produces a BuyRecordGoodsModel for Dagger. get() constructs it with the repository manager from
 * its provider. It then sets mGson and mApplication through the static methods of
 * BuyRecordGoodsModel_MembersInjector. create() just keeps the three providers, and nothing is
 * requested from them until get() actually runs.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordGoodsModel_Factory implements Factory<BuyRecordGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyRecordGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyRecordGoodsModel get() {
    // Each get() reads all three providers once more and returns a separate BuyRecordGoodsModel;
    // field injection has to follow the finished constructor call.
    BuyRecordGoodsModel instance = new BuyRecordGoodsModel(repositoryManagerProvider.get());
    BuyRecordGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyRecordGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyRecordGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyRecordGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the mGson and mApplication fields stay unassigned by this
   * method.
   */
  public static BuyRecordGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new BuyRecordGoodsModel(repositoryManager);
  }
}
