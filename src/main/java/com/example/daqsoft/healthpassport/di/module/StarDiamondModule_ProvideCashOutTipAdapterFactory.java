/*
 * Provides the CashOutTipAdapter by asking StarDiamondModule.provideCashOutTipAdapter() on each
 * get() and returning it only after confirming it is not null, so an adapter is never handed on as
 * null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link StarDiamondModule#provideCashOutTipAdapter()}.
 */
public final class StarDiamondModule_ProvideCashOutTipAdapterFactory implements Factory<CashOutTipAdapter> {
  private final StarDiamondModule module;

  public StarDiamondModule_ProvideCashOutTipAdapterFactory(StarDiamondModule module) {
    this.module = module;
  }

  @Override
  public CashOutTipAdapter get() {
    // Whether callers share one adapter depends on the module, since this factory keeps nothing.
    return provideCashOutTipAdapter(module);
  }

  /**
   * Static wrapper around the constructor.
   */
  public static StarDiamondModule_ProvideCashOutTipAdapterFactory create(StarDiamondModule module) {
    return new StarDiamondModule_ProvideCashOutTipAdapterFactory(module);
  }

  public static CashOutTipAdapter provideCashOutTipAdapter(StarDiamondModule instance) {
    return Preconditions.checkNotNull(instance.provideCashOutTipAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
