/*
 * Supplies the BuyRecordGoods model behind its contract type. Each get() takes a concrete model
 * from the injected provider and passes it, with the stored module, to the static provide method.
 * That method lets the module choose the returned object and rejects null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordGoodsContract;
import com.example.daqsoft.healthpassport.mvp.model.BuyRecordGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyRecordGoodsModule_ProvideBuyRecordGoodsModelFactory
    implements Factory<BuyRecordGoodsContract.Model> {
  private final BuyRecordGoodsModule module;

  private final Provider<BuyRecordGoodsModel> modelProvider;

  public BuyRecordGoodsModule_ProvideBuyRecordGoodsModelFactory(
      BuyRecordGoodsModule module, Provider<BuyRecordGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is resolved before the module call, so a failure building the concrete model
   * surfaces here before the module is consulted.
   */
  @Override
  public BuyRecordGoodsContract.Model get() {
    return provideBuyRecordGoodsModel(module, modelProvider.get());
  }

  public static BuyRecordGoodsModule_ProvideBuyRecordGoodsModelFactory create(
      BuyRecordGoodsModule module, Provider<BuyRecordGoodsModel> modelProvider) {
    return new BuyRecordGoodsModule_ProvideBuyRecordGoodsModelFactory(module, modelProvider);
  }

  public static BuyRecordGoodsContract.Model provideBuyRecordGoodsModel(
      BuyRecordGoodsModule module, BuyRecordGoodsModel model) {
    return Preconditions.checkNotNull(
        module.provideBuyRecordGoodsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
