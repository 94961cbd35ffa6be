/*
 * Provides GoodsDetailContract.Model in two steps. On every get() it draws a GoodsDetailModel from
 * modelProvider, then passes it into GoodsDetailModule.provideGoodsDetailModel and returns the
 * result typed as the contract. The static provideGoodsDetailModel performs only the module step
 * and null check, for a caller that already has the model.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.GoodsDetailContract;
import com.example.daqsoft.healthpassport.mvp.model.GoodsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDetailModule_ProvideGoodsDetailModelFactory implements Factory<GoodsDetailContract.Model> {
  private final GoodsDetailModule module;

  /**
   * The source of the concrete model; it is queried on each get(), so sharing depends on how it is
   * scoped.
   */
  private final Provider<GoodsDetailModel> modelProvider;

  public GoodsDetailModule_ProvideGoodsDetailModelFactory(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    // The model is fetched first because the module method takes it as input.
    return provideGoodsDetailModel(module, modelProvider.get());
  }

  public static GoodsDetailModule_ProvideGoodsDetailModelFactory create(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    return new GoodsDetailModule_ProvideGoodsDetailModelFactory(module, modelProvider);
  }

  public static GoodsDetailContract.Model provideGoodsDetailModel(
      GoodsDetailModule instance, GoodsDetailModel model) {
    // A null result from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGoodsDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
