/*
 * Supplies the cash-out binding view: get() hands the stored module to the static provide method,
 * which returns the module's view or throws a NullPointerException with the message below if it is
 * null. The factory holds only the module and caches nothing between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.CashOutBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutBindModule_ProvideCashOutBindViewFactory
    implements Factory<CashOutBindContract.View> {
  private final CashOutBindModule module;

  public CashOutBindModule_ProvideCashOutBindViewFactory(CashOutBindModule module) {
    this.module = module;
  }

  @Override
  public CashOutBindContract.View get() {
    return provideCashOutBindView(module);
  }

  public static CashOutBindModule_ProvideCashOutBindViewFactory create(CashOutBindModule module) {
    return new CashOutBindModule_ProvideCashOutBindViewFactory(module);
  }

  public static CashOutBindContract.View provideCashOutBindView(CashOutBindModule module) {
    return Preconditions.checkNotNull(
        module.provideCashOutBindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
