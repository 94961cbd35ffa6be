/*
 * Supplies a MedalExchangeContract.Model by getting a MedalExchangeModel from the injected
 * provider and passing it to MedalExchangeModule.provideMedalExchangeModel. The container builds
 * the factory with create, get resolves the model, and the static method does the module call and
 * the null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MedalExchangeContract;
import com.example.daqsoft.healthpassport.mvp.model.MedalExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedalExchangeModule_ProvideMedalExchangeModelFactory
    implements Factory<MedalExchangeContract.Model> {
  private final MedalExchangeModule module;

  /**
   * Provider of the concrete model. It is queried on each get, so any reuse comes from this
   * provider.
   */
  private final Provider<MedalExchangeModel> modelProvider;

  public MedalExchangeModule_ProvideMedalExchangeModelFactory(
      MedalExchangeModule module, Provider<MedalExchangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MedalExchangeContract.Model get() {
    // The model is obtained before the module runs, so the module always receives a resolved
    // instance.
    return provideMedalExchangeModel(module, modelProvider.get());
  }

  public static MedalExchangeModule_ProvideMedalExchangeModelFactory create(
      MedalExchangeModule module, Provider<MedalExchangeModel> modelProvider) {
    return new MedalExchangeModule_ProvideMedalExchangeModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module raises NullPointerException with this message rather than
   * passing null on.
   */
  public static MedalExchangeContract.Model provideMedalExchangeModel(
      MedalExchangeModule instance, MedalExchangeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMedalExchangeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
