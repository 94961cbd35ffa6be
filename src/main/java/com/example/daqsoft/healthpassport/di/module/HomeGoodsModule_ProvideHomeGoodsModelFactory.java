/*
 * Provides HomeGoodsContract.Model by pulling a HomeGoodsModel from modelProvider on each get().
 * That model goes into HomeGoodsModule.provideHomeGoodsModel, and the method's result is returned
 * as the contract type. The static provideHomeGoodsModel runs only the module call and the null
 * check, for a caller that already has a model.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.HomeGoodsContract;
import com.example.daqsoft.healthpassport.mvp.model.HomeGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeGoodsModule_ProvideHomeGoodsModelFactory implements Factory<HomeGoodsContract.Model> {
  private final HomeGoodsModule module;

  /**
   * Queried on every get(), so whether the same model comes back depends on how this provider is
   * scoped.
   */
  private final Provider<HomeGoodsModel> modelProvider;

  public HomeGoodsModule_ProvideHomeGoodsModelFactory(
      HomeGoodsModule module, Provider<HomeGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeGoodsContract.Model get() {
    // The model is resolved before the module call because that call needs it as its argument.
    return provideHomeGoodsModel(module, modelProvider.get());
  }

  public static HomeGoodsModule_ProvideHomeGoodsModelFactory create(
      HomeGoodsModule module, Provider<HomeGoodsModel> modelProvider) {
    return new HomeGoodsModule_ProvideHomeGoodsModelFactory(module, modelProvider);
  }

  public static HomeGoodsContract.Model provideHomeGoodsModel(
      HomeGoodsModule instance, HomeGoodsModel model) {
    // checkNotNull raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideHomeGoodsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
