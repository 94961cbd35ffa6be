/*
 * Supplies a BuyAreaAdapter by calling MainConsumerBuyModule.provideBuyAreaAdapter each time get()
 * is invoked. This factory stores no adapter, so whether one adapter is reused depends on that
 * module method.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyAreaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainConsumerBuyModule_ProvideBuyAreaAdapterFactory
    implements Factory<BuyAreaAdapter> {
  private final MainConsumerBuyModule module;

  public MainConsumerBuyModule_ProvideBuyAreaAdapterFactory(MainConsumerBuyModule module) {
    this.module = module;
  }

  @Override
  public BuyAreaAdapter get() {
    return provideBuyAreaAdapter(module);
  }

  public static MainConsumerBuyModule_ProvideBuyAreaAdapterFactory create(
      MainConsumerBuyModule module) {
    return new MainConsumerBuyModule_ProvideBuyAreaAdapterFactory(module);
  }

  /**
   * Rejects a null adapter with a NullPointerException carrying the message below.
   */
  public static BuyAreaAdapter provideBuyAreaAdapter(MainConsumerBuyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBuyAreaAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
