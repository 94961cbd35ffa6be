/*
 * Binds ExchangeAreaRecordContract.Model to a concrete ExchangeAreaRecordModel: get() first
 * obtains a model from modelProvider, then passes it to
 * ExchangeAreaRecordModule.provideExchangeAreaRecordModel, and a null result throws
 * NullPointerException with the message shown.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaRecordContract;
import com.example.daqsoft.healthpassport.mvp.model.ExchangeAreaRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeAreaRecordModule_ProvideExchangeAreaRecordModelFactory implements Factory<ExchangeAreaRecordContract.Model> {
  private final ExchangeAreaRecordModule module;

  /**
   * Read on each get() with no caching here, so one model is reused only if this provider itself
   * returns the same instance.
   */
  private final Provider<ExchangeAreaRecordModel> modelProvider;

  public ExchangeAreaRecordModule_ProvideExchangeAreaRecordModelFactory(
      ExchangeAreaRecordModule module, Provider<ExchangeAreaRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeAreaRecordContract.Model get() {
    return provideExchangeAreaRecordModel(module, modelProvider.get());
  }

  public static ExchangeAreaRecordModule_ProvideExchangeAreaRecordModelFactory create(
      ExchangeAreaRecordModule module, Provider<ExchangeAreaRecordModel> modelProvider) {
    return new ExchangeAreaRecordModule_ProvideExchangeAreaRecordModelFactory(module, modelProvider);
  }

  /**
   * Takes a finished model, so a caller that already has one can bypass the provider and the
   * factory.
   */
  public static ExchangeAreaRecordContract.Model provideExchangeAreaRecordModel(
      ExchangeAreaRecordModule instance, ExchangeAreaRecordModel model) {
    return Preconditions.checkNotNull(instance.provideExchangeAreaRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
