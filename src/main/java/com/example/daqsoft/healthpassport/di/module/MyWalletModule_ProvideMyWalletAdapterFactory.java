/*
 * Supplies MyWalletAdapter from MyWalletModule to Dagger. get() delegates to the static
 * provideMyWalletAdapter without caching its result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletAdapterFactory implements Factory<MyWalletAdapter> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletAdapterFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletAdapter get() {
    return provideMyWalletAdapter(module);
  }

  public static MyWalletModule_ProvideMyWalletAdapterFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletAdapterFactory(module);
  }

  /**
   * Each call invokes the module again. A null adapter is replaced by a NullPointerException with
   * the quoted message, so callers never receive null.
   */
  public static MyWalletAdapter provideMyWalletAdapter(MyWalletModule instance) {
    return Preconditions.checkNotNull(instance.provideMyWalletAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
