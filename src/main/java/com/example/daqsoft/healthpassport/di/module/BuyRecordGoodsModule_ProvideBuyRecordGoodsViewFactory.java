/*
 * Provides the BuyRecordGoods view: get() forwards the stored module to the static provide method,
 * which returns whatever the module gives and turns a null into a NullPointerException. Nothing is
 * cached, so the module is asked again on every get().
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordGoodsModule_ProvideBuyRecordGoodsViewFactory
    implements Factory<BuyRecordGoodsContract.View> {
  private final BuyRecordGoodsModule module;

  public BuyRecordGoodsModule_ProvideBuyRecordGoodsViewFactory(BuyRecordGoodsModule module) {
    this.module = module;
  }

  @Override
  public BuyRecordGoodsContract.View get() {
    return provideBuyRecordGoodsView(module);
  }

  public static BuyRecordGoodsModule_ProvideBuyRecordGoodsViewFactory create(
      BuyRecordGoodsModule module) {
    return new BuyRecordGoodsModule_ProvideBuyRecordGoodsViewFactory(module);
  }

  public static BuyRecordGoodsContract.View provideBuyRecordGoodsView(BuyRecordGoodsModule module) {
    return Preconditions.checkNotNull(
        module.provideBuyRecordGoodsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
