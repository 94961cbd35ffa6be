/*
 * Builds the PointExchange contract model for Dagger. Each get asks the provider for a
 * PointExchangeModel, passes it to PointExchangeModule and returns the module's result as the
 * contract type. No result is stored, so both the provider and the module run on every call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PointExchangeContract;
import com.example.daqsoft.healthpassport.mvp.model.PointExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointExchangeModule_ProvidePointExchangeModelFactory implements Factory<PointExchangeContract.Model> {
  private final PointExchangeModule module;

  /**
   * Source of the concrete model; only queried inside get.
   */
  private final Provider<PointExchangeModel> modelProvider;

  public PointExchangeModule_ProvidePointExchangeModelFactory(PointExchangeModule module,
      Provider<PointExchangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointExchangeContract.Model get() {
    // The provider is called first because the module method needs the model as its argument.
    return providePointExchangeModel(module, modelProvider.get());
  }

  public static PointExchangeModule_ProvidePointExchangeModelFactory create(
      PointExchangeModule module, Provider<PointExchangeModel> modelProvider) {
    // Static counterpart of the constructor taking the same dependencies.
    return new PointExchangeModule_ProvidePointExchangeModelFactory(module, modelProvider);
  }

  public static PointExchangeContract.Model providePointExchangeModel(PointExchangeModule instance,
      PointExchangeModel model) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePointExchangeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
