/*
 * Supplies a MineScrollExchangeContract.Model by getting a MineScrollExchangeModel from the
 * injected provider and passing it to MineScrollExchangeModule.provideMineScrollExchangeModel. The
 * container builds the factory with create and calls get when the contract is needed, and get
 * resolves the model before handing off to the static method that performs the module call and
 * null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollExchangeContract;
import com.example.daqsoft.healthpassport.mvp.model.MineScrollExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineScrollExchangeModule_ProvideMineScrollExchangeModelFactory
    implements Factory<MineScrollExchangeContract.Model> {
  private final MineScrollExchangeModule module;

  /**
   * Provider of the concrete model. It is read on every get, so its own scoping decides whether
   * the model is shared.
   */
  private final Provider<MineScrollExchangeModel> modelProvider;

  public MineScrollExchangeModule_ProvideMineScrollExchangeModelFactory(
      MineScrollExchangeModule module, Provider<MineScrollExchangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineScrollExchangeContract.Model get() {
    // The model is resolved before the module runs, so the module always receives an instance
    // obtained from the provider.
    return provideMineScrollExchangeModel(module, modelProvider.get());
  }

  public static MineScrollExchangeModule_ProvideMineScrollExchangeModelFactory create(
      MineScrollExchangeModule module, Provider<MineScrollExchangeModel> modelProvider) {
    return new MineScrollExchangeModule_ProvideMineScrollExchangeModelFactory(
        module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null rather than a
   * model.
   */
  public static MineScrollExchangeContract.Model provideMineScrollExchangeModel(
      MineScrollExchangeModule instance, MineScrollExchangeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMineScrollExchangeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
