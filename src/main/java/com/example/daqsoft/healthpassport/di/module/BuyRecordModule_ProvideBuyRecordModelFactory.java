/*
 * Supplies the BuyRecord model through its contract interface. get() draws the concrete model from
 * the injected provider, then the static provide method lets the stored module map it to the
 * contract type and rejects a null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordContract;
import com.example.daqsoft.healthpassport.mvp.model.BuyRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyRecordModule_ProvideBuyRecordModelFactory
    implements Factory<BuyRecordContract.Model> {
  private final BuyRecordModule module;

  private final Provider<BuyRecordModel> modelProvider;

  public BuyRecordModule_ProvideBuyRecordModelFactory(
      BuyRecordModule module, Provider<BuyRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyRecordContract.Model get() {
    return provideBuyRecordModel(module, modelProvider.get());
  }

  public static BuyRecordModule_ProvideBuyRecordModelFactory create(
      BuyRecordModule module, Provider<BuyRecordModel> modelProvider) {
    return new BuyRecordModule_ProvideBuyRecordModelFactory(module, modelProvider);
  }

  /**
   * Callable directly with a ready model, so code that already holds one skips the provider while
   * keeping the same null check.
   */
  public static BuyRecordContract.Model provideBuyRecordModel(
      BuyRecordModule module, BuyRecordModel model) {
    return Preconditions.checkNotNull(
        module.provideBuyRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
