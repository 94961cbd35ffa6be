/*
 * Hands out the CashOutContract.View held by a CashOutModule: get() delegates to the static
 * provideCashOutView, which reads the module's view and throws NullPointerException if it is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.CashOutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideCashOutViewFactory implements Factory<CashOutContract.View> {
  private final CashOutModule module;

  public CashOutModule_ProvideCashOutViewFactory(CashOutModule module) {
    this.module = module;
  }

  @Override
  public CashOutContract.View get() {
    return provideCashOutView(module);
  }

  public static CashOutModule_ProvideCashOutViewFactory create(CashOutModule module) {
    return new CashOutModule_ProvideCashOutViewFactory(module);
  }

  /**
   * Being static, it can be called with a module alone, without building a factory instance first.
   */
  public static CashOutContract.View provideCashOutView(CashOutModule instance) {
    return Preconditions.checkNotNull(instance.provideCashOutView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
