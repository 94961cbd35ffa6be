/*
 * Supplies a ConfirmOrderGoodsAdapter by calling
 * ConfirmOrderModule.provideConfirmOrderGoodsAdapter on every get(); the factory stores nothing
 * but the module and throws NullPointerException when the module returns null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideConfirmOrderGoodsAdapterFactory implements Factory<ConfirmOrderGoodsAdapter> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideConfirmOrderGoodsAdapterFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderGoodsAdapter get() {
    return provideConfirmOrderGoodsAdapter(module);
  }

  /**
   * Only stores the module in a new factory; no adapter is made until get() is called.
   */
  public static ConfirmOrderModule_ProvideConfirmOrderGoodsAdapterFactory create(
      ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideConfirmOrderGoodsAdapterFactory(module);
  }

  /**
   * Can be called with a module alone, without a factory instance.
   */
  public static ConfirmOrderGoodsAdapter provideConfirmOrderGoodsAdapter(ConfirmOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideConfirmOrderGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
