/*
 * Supplies the cash-out model through its contract interface. get() takes a concrete model from
 * the injected provider and hands it, with the stored module, to the static provide method, which
 * returns the module's result and rejects null with a NullPointerException.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.CashOutContract;
import com.example.daqsoft.healthpassport.mvp.model.CashOutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutModule_ProvideCashOutModelFactory
    implements Factory<CashOutContract.Model> {
  private final CashOutModule module;

  private final Provider<CashOutModel> modelProvider;

  public CashOutModule_ProvideCashOutModelFactory(
      CashOutModule module, Provider<CashOutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CashOutContract.Model get() {
    return provideCashOutModel(module, modelProvider.get());
  }

  public static CashOutModule_ProvideCashOutModelFactory create(
      CashOutModule module, Provider<CashOutModel> modelProvider) {
    return new CashOutModule_ProvideCashOutModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when a model is already at hand; it still enforces the
   * non-null rule.
   */
  public static CashOutContract.Model provideCashOutModel(
      CashOutModule module, CashOutModel model) {
    return Preconditions.checkNotNull(
        module.provideCashOutModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
