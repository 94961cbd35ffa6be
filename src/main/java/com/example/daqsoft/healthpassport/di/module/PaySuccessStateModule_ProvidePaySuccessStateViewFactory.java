/*
 * Supplies the PaySuccessState contract view to Dagger by calling PaySuccessStateModule on every
 * get. No value is stored between calls, so what is returned depends only on the module.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PaySuccessStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySuccessStateModule_ProvidePaySuccessStateViewFactory implements Factory<PaySuccessStateContract.View> {
  /**
   * Module that owns the view; fixed when the factory is built.
   */
  private final PaySuccessStateModule module;

  public PaySuccessStateModule_ProvidePaySuccessStateViewFactory(PaySuccessStateModule module) {
    this.module = module;
  }

  @Override
  public PaySuccessStateContract.View get() {
    // Shares the static path so the null check applies to both ways of obtaining the view.
    return providePaySuccessStateView(module);
  }

  public static PaySuccessStateModule_ProvidePaySuccessStateViewFactory create(
      PaySuccessStateModule module) {
    return new PaySuccessStateModule_ProvidePaySuccessStateViewFactory(module);
  }

  public static PaySuccessStateContract.View providePaySuccessStateView(PaySuccessStateModule instance) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.providePaySuccessStateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
