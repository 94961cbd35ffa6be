/*
 * Supplies an ExchangeAreaAdapter by asking ExchangeAreaModule for one on each get(); the static
 * provideExchangeAreaAdapter does the call and throws NullPointerException with the message shown
 * if the adapter is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeAreaModule_ProvideExchangeAreaAdapterFactory implements Factory<ExchangeAreaAdapter> {
  private final ExchangeAreaModule module;

  public ExchangeAreaModule_ProvideExchangeAreaAdapterFactory(ExchangeAreaModule module) {
    this.module = module;
  }

  @Override
  public ExchangeAreaAdapter get() {
    return provideExchangeAreaAdapter(module);
  }

  /**
   * Wraps the module in a new factory without calling it, so no adapter is made here.
   */
  public static ExchangeAreaModule_ProvideExchangeAreaAdapterFactory create(
      ExchangeAreaModule module) {
    return new ExchangeAreaModule_ProvideExchangeAreaAdapterFactory(module);
  }

  public static ExchangeAreaAdapter provideExchangeAreaAdapter(ExchangeAreaModule instance) {
    return Preconditions.checkNotNull(instance.provideExchangeAreaAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
