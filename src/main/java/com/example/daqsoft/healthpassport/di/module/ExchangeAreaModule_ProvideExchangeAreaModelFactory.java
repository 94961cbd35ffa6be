/*
 * Converts a concrete ExchangeAreaModel into ExchangeAreaContract.Model: get() pulls a model from
 * modelProvider, passes it to ExchangeAreaModule.provideExchangeAreaModel and returns the result,
 * or throws NullPointerException if it is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaContract;
import com.example.daqsoft.healthpassport.mvp.model.ExchangeAreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeAreaModule_ProvideExchangeAreaModelFactory implements Factory<ExchangeAreaContract.Model> {
  private final ExchangeAreaModule module;

  /**
   * Not cached here; every get() asks it again, so whether models are shared depends on the
   * provider's own binding.
   */
  private final Provider<ExchangeAreaModel> modelProvider;

  public ExchangeAreaModule_ProvideExchangeAreaModelFactory(ExchangeAreaModule module,
      Provider<ExchangeAreaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeAreaContract.Model get() {
    // The provider runs first, so an exception from building the model is thrown before the module
    // is reached.
    return provideExchangeAreaModel(module, modelProvider.get());
  }

  public static ExchangeAreaModule_ProvideExchangeAreaModelFactory create(ExchangeAreaModule module,
      Provider<ExchangeAreaModel> modelProvider) {
    return new ExchangeAreaModule_ProvideExchangeAreaModelFactory(module, modelProvider);
  }

  public static ExchangeAreaContract.Model provideExchangeAreaModel(ExchangeAreaModule instance,
      ExchangeAreaModel model) {
    return Preconditions.checkNotNull(instance.provideExchangeAreaModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
