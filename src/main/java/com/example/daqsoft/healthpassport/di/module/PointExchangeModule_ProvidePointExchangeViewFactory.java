/*
 * Supplies the PointExchange contract view to Dagger by calling PointExchangeModule on each get.
 * No view is kept between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PointExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointExchangeModule_ProvidePointExchangeViewFactory implements Factory<PointExchangeContract.View> {
  /**
   * Module holding the view; fixed at construction.
   */
  private final PointExchangeModule module;

  public PointExchangeModule_ProvidePointExchangeViewFactory(PointExchangeModule module) {
    this.module = module;
  }

  @Override
  public PointExchangeContract.View get() {
    // Shares the static path so the null check covers both entry points.
    return providePointExchangeView(module);
  }

  public static PointExchangeModule_ProvidePointExchangeViewFactory create(
      PointExchangeModule module) {
    return new PointExchangeModule_ProvidePointExchangeViewFactory(module);
  }

  public static PointExchangeContract.View providePointExchangeView(PointExchangeModule instance) {
    // A null view from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePointExchangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
