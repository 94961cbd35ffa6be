/*
 * Provides the BuyRecordGoods adapter: get() hands the stored module to the static provide method,
 * which asks the module for the adapter and throws rather than return null. The static provide
 * method can also be called directly with any module instance to reuse that check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordGoodsModule_ProvideBuyRecordGoodsAdapterFactory
    implements Factory<BuyRecordGoodsAdapter> {
  private final BuyRecordGoodsModule module;

  public BuyRecordGoodsModule_ProvideBuyRecordGoodsAdapterFactory(BuyRecordGoodsModule module) {
    this.module = module;
  }

  @Override
  public BuyRecordGoodsAdapter get() {
    return provideBuyRecordGoodsAdapter(module);
  }

  public static BuyRecordGoodsModule_ProvideBuyRecordGoodsAdapterFactory create(
      BuyRecordGoodsModule module) {
    return new BuyRecordGoodsModule_ProvideBuyRecordGoodsAdapterFactory(module);
  }

  public static BuyRecordGoodsAdapter provideBuyRecordGoodsAdapter(BuyRecordGoodsModule module) {
    return Preconditions.checkNotNull(
        module.provideBuyRecordGoodsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
