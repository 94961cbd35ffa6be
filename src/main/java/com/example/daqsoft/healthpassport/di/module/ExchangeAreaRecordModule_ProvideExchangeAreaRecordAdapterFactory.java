/*
 * Supplies an ExchangeAreaRecordAdapter from ExchangeAreaRecordModule: the factory holds only the
 * module, and get() routes through provideExchangeAreaRecordAdapter, which calls the module and
 * rejects a null adapter with NullPointerException.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeAreaRecordModule_ProvideExchangeAreaRecordAdapterFactory implements Factory<ExchangeAreaRecordAdapter> {
  private final ExchangeAreaRecordModule module;

  public ExchangeAreaRecordModule_ProvideExchangeAreaRecordAdapterFactory(
      ExchangeAreaRecordModule module) {
    this.module = module;
  }

  @Override
  public ExchangeAreaRecordAdapter get() {
    // Not cached; every call reaches the module again, so adapter reuse is decided by the module's
    // method.
    return provideExchangeAreaRecordAdapter(module);
  }

  public static ExchangeAreaRecordModule_ProvideExchangeAreaRecordAdapterFactory create(
      ExchangeAreaRecordModule module) {
    return new ExchangeAreaRecordModule_ProvideExchangeAreaRecordAdapterFactory(module);
  }

  /**
   * Can be used with a module alone, without a factory.
   */
  public static ExchangeAreaRecordAdapter provideExchangeAreaRecordAdapter(
      ExchangeAreaRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideExchangeAreaRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
