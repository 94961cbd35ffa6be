/*
 * Supplies the cash-out binding model through its contract type: get() pulls a concrete model from
 * the injected provider. The static provide method then passes it to the stored module's model
 * method and throws if that returns null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.CashOutBindContract;
import com.example.daqsoft.healthpassport.mvp.model.CashOutBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutBindModule_ProvideCashOutBindModelFactory
    implements Factory<CashOutBindContract.Model> {
  private final CashOutBindModule module;

  private final Provider<CashOutBindModel> modelProvider;

  public CashOutBindModule_ProvideCashOutBindModelFactory(
      CashOutBindModule module, Provider<CashOutBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is queried on every call and its result goes straight to the module, so whatever
   * the module returns is what callers of get() receive.
   */
  @Override
  public CashOutBindContract.Model get() {
    return provideCashOutBindModel(module, modelProvider.get());
  }

  public static CashOutBindModule_ProvideCashOutBindModelFactory create(
      CashOutBindModule module, Provider<CashOutBindModel> modelProvider) {
    return new CashOutBindModule_ProvideCashOutBindModelFactory(module, modelProvider);
  }

  public static CashOutBindContract.Model provideCashOutBindModel(
      CashOutBindModule module, CashOutBindModel model) {
    return Preconditions.checkNotNull(
        module.provideCashOutBindModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
