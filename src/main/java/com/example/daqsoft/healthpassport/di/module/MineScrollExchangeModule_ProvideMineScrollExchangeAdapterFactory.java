/*
 * Supplies a MineScrollExchangeAdapter from MineScrollExchangeModule. get calls the static
 * provideMineScrollExchangeAdapter, which reads the adapter from the module and rejects null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollExchangeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollExchangeModule_ProvideMineScrollExchangeAdapterFactory
    implements Factory<MineScrollExchangeAdapter> {
  private final MineScrollExchangeModule module;

  public MineScrollExchangeModule_ProvideMineScrollExchangeAdapterFactory(
      MineScrollExchangeModule module) {
    this.module = module;
  }

  @Override
  public MineScrollExchangeAdapter get() {
    // This factory holds no result, so whether the same adapter instance is returned on repeated
    // calls depends entirely on the module.
    return provideMineScrollExchangeAdapter(module);
  }

  public static MineScrollExchangeModule_ProvideMineScrollExchangeAdapterFactory create(
      MineScrollExchangeModule module) {
    return new MineScrollExchangeModule_ProvideMineScrollExchangeAdapterFactory(module);
  }

  /**
   * A null adapter from the module raises NullPointerException with this message, so callers never
   * see null.
   */
  public static MineScrollExchangeAdapter provideMineScrollExchangeAdapter(
      MineScrollExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineScrollExchangeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
