/*
 * Hands out the ExchangeAreaContract.View held by an ExchangeAreaModule; get() forwards to the
 * static provideExchangeAreaView, whose null check throws NullPointerException rather than return
 * null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeAreaModule_ProvideExchangeAreaViewFactory implements Factory<ExchangeAreaContract.View> {
  /**
   * Fixed at construction and read on each get(); the module is called anew every time, since the
   * factory keeps no copy of the view.
   */
  private final ExchangeAreaModule module;

  public ExchangeAreaModule_ProvideExchangeAreaViewFactory(ExchangeAreaModule module) {
    this.module = module;
  }

  @Override
  public ExchangeAreaContract.View get() {
    return provideExchangeAreaView(module);
  }

  public static ExchangeAreaModule_ProvideExchangeAreaViewFactory create(ExchangeAreaModule module) {
    return new ExchangeAreaModule_ProvideExchangeAreaViewFactory(module);
  }

  public static ExchangeAreaContract.View provideExchangeAreaView(ExchangeAreaModule instance) {
    return Preconditions.checkNotNull(instance.provideExchangeAreaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
