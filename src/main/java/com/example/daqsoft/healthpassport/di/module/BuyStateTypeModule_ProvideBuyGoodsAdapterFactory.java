/*
 * Provides the goods adapter from the BuyStateType module: get() forwards the stored module to the
 * static provide method, which calls the module and throws a NullPointerException with the message
 * below instead of returning null. Each get() calls the module anew.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyStateTypeModule_ProvideBuyGoodsAdapterFactory
    implements Factory<BuyGoodsAdapter> {
  private final BuyStateTypeModule module;

  public BuyStateTypeModule_ProvideBuyGoodsAdapterFactory(BuyStateTypeModule module) {
    this.module = module;
  }

  @Override
  public BuyGoodsAdapter get() {
    return provideBuyGoodsAdapter(module);
  }

  public static BuyStateTypeModule_ProvideBuyGoodsAdapterFactory create(
      BuyStateTypeModule module) {
    return new BuyStateTypeModule_ProvideBuyGoodsAdapterFactory(module);
  }

  public static BuyGoodsAdapter provideBuyGoodsAdapter(BuyStateTypeModule module) {
    return Preconditions.checkNotNull(
        module.provideBuyGoodsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
