/*
 * Builds the PointMailGoods contract model for Dagger. On every get, a PointMailGoodsModel is
 * taken from the provider and handed to PointMailGoodsModule, which returns it as the contract
 * type. Nothing is cached here, so both the provider and the module run on every call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PointMailGoodsContract;
import com.example.daqsoft.healthpassport.mvp.model.PointMailGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointMailGoodsModule_ProvidePointMailGoodsModelFactory implements Factory<PointMailGoodsContract.Model> {
  private final PointMailGoodsModule module;

  /**
   * Concrete model source, consulted only when get runs.
   */
  private final Provider<PointMailGoodsModel> modelProvider;

  public PointMailGoodsModule_ProvidePointMailGoodsModelFactory(PointMailGoodsModule module,
      Provider<PointMailGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointMailGoodsContract.Model get() {
    // Fetches the model before calling the module, since the module method takes it as its
    // argument.
    return providePointMailGoodsModel(module, modelProvider.get());
  }

  public static PointMailGoodsModule_ProvidePointMailGoodsModelFactory create(
      PointMailGoodsModule module, Provider<PointMailGoodsModel> modelProvider) {
    // Static equivalent of the constructor with the same two inputs.
    return new PointMailGoodsModule_ProvidePointMailGoodsModelFactory(module, modelProvider);
  }

  public static PointMailGoodsContract.Model providePointMailGoodsModel(
      PointMailGoodsModule instance, PointMailGoodsModel model) {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePointMailGoodsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
