/*
 * Supplies a CashOutTipAdapter for injection by asking the held CashOutModule for one on each
 * get() call and rejecting a null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideCashOutTipAdapterFactory implements Factory<CashOutTipAdapter> {
  /**
   * Module whose provideCashOutTipAdapter method is called again on every get(), so any reuse of
   * one adapter depends on that method.
   */
  private final CashOutModule module;

  public CashOutModule_ProvideCashOutTipAdapterFactory(CashOutModule module) {
    this.module = module;
  }

  @Override
  public CashOutTipAdapter get() {
    return provideCashOutTipAdapter(module);
  }

  public static CashOutModule_ProvideCashOutTipAdapterFactory create(CashOutModule module) {
    return new CashOutModule_ProvideCashOutTipAdapterFactory(module);
  }

  public static CashOutTipAdapter provideCashOutTipAdapter(CashOutModule instance) {
    return Preconditions.checkNotNull(instance.provideCashOutTipAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
