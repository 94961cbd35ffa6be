/*
 * Supplies ExchangeAreaRecordContract.View by asking the held ExchangeAreaRecordModule for it each
 * time get() runs. Both get() and the static provideExchangeAreaRecordView go through one null
 * check, so a caller gets a non-null view or an exception.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeAreaRecordModule_ProvideExchangeAreaRecordViewFactory implements Factory<ExchangeAreaRecordContract.View> {
  /**
   * The module that builds the view; get() reads it on every call and stores no result.
   */
  private final ExchangeAreaRecordModule module;

  public ExchangeAreaRecordModule_ProvideExchangeAreaRecordViewFactory(ExchangeAreaRecordModule module) {
    this.module = module;
  }

  @Override
  public ExchangeAreaRecordContract.View get() {
    return provideExchangeAreaRecordView(module);
  }

  public static ExchangeAreaRecordModule_ProvideExchangeAreaRecordViewFactory create(
      ExchangeAreaRecordModule module) {
    return new ExchangeAreaRecordModule_ProvideExchangeAreaRecordViewFactory(module);
  }

  public static ExchangeAreaRecordContract.View provideExchangeAreaRecordView(
      ExchangeAreaRecordModule module) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so the fault appears at injection time.
    return Preconditions.checkNotNull(
        module.provideExchangeAreaRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
