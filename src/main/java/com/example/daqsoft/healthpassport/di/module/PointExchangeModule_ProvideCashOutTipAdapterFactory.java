/*
 * Supplies the cash-out tip adapter to Dagger by delegating every get call to PointExchangeModule.
 * The factory holds only the module and no adapter.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointExchangeModule_ProvideCashOutTipAdapterFactory implements Factory<CashOutTipAdapter> {
  /**
   * Module whose provideCashOutTipAdapter method builds the adapter.
   */
  private final PointExchangeModule module;

  public PointExchangeModule_ProvideCashOutTipAdapterFactory(PointExchangeModule module) {
    this.module = module;
  }

  @Override
  public CashOutTipAdapter get() {
    // Each call reaches the module again; no adapter is kept here.
    return provideCashOutTipAdapter(module);
  }

  public static PointExchangeModule_ProvideCashOutTipAdapterFactory create(
      PointExchangeModule module) {
    return new PointExchangeModule_ProvideCashOutTipAdapterFactory(module);
  }

  public static CashOutTipAdapter provideCashOutTipAdapter(PointExchangeModule instance) {
    // Rejects a null adapter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCashOutTipAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
