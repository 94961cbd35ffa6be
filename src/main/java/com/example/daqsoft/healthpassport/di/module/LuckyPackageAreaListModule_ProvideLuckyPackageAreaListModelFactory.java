/*
 * Supplies a LuckyPackageAreaListContract.Model by passing a LuckyPackageAreaListModel from
 * modelProvider to LuckyPackageAreaListModule.provideLuckyPackageAreaListModel. Each get()
 * resolves the model first, then hands it to the module, then rejects a null result. The factory
 * keeps only the module and the provider and caches no result between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageAreaListContract;
import com.example.daqsoft.healthpassport.mvp.model.LuckyPackageAreaListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckyPackageAreaListModule_ProvideLuckyPackageAreaListModelFactory
    implements Factory<LuckyPackageAreaListContract.Model> {
  private final LuckyPackageAreaListModule module;

  /**
   * Queried once per get(). Whether that gives a new or a shared model is decided by the provider,
   * not here.
   */
  private final Provider<LuckyPackageAreaListModel> modelProvider;

  public LuckyPackageAreaListModule_ProvideLuckyPackageAreaListModelFactory(
      LuckyPackageAreaListModule module, Provider<LuckyPackageAreaListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LuckyPackageAreaListContract.Model get() {
    return provideLuckyPackageAreaListModel(module, modelProvider.get());
  }

  public static LuckyPackageAreaListModule_ProvideLuckyPackageAreaListModelFactory create(
      LuckyPackageAreaListModule module, Provider<LuckyPackageAreaListModel> modelProvider) {
    return new LuckyPackageAreaListModule_ProvideLuckyPackageAreaListModelFactory(
        module, modelProvider);
  }

  /**
   * Static, so callers can run the module method without a factory. A null from the module becomes
   * a NullPointerException carrying the message below.
   */
  public static LuckyPackageAreaListContract.Model provideLuckyPackageAreaListModel(
      LuckyPackageAreaListModule instance, LuckyPackageAreaListModel model) {
    return Preconditions.checkNotNull(
        instance.provideLuckyPackageAreaListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
