/*
 * Supplies MyWalletContract.View by calling MyWalletModule.provideMyWalletView() on each get().
 * The factory holds only the module and keeps no view of its own.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    return provideMyWalletView(module);
  }

  public static MyWalletModule_ProvideMyWalletViewFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletViewFactory(module);
  }

  /**
   * Static entry point usable without a factory. A null view from the module throws
   * NullPointerException with the quoted message instead of reaching the caller.
   */
  public static MyWalletContract.View provideMyWalletView(MyWalletModule instance) {
    return Preconditions.checkNotNull(instance.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
