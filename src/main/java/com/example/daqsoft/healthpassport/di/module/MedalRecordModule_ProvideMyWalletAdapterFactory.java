/*
 * Supplies a MyWalletAdapter from MedalRecordModule. get calls the static provideMyWalletAdapter,
 * which asks the module for the adapter and fails when it is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedalRecordModule_ProvideMyWalletAdapterFactory
    implements Factory<MyWalletAdapter> {
  private final MedalRecordModule module;

  public MedalRecordModule_ProvideMyWalletAdapterFactory(MedalRecordModule module) {
    this.module = module;
  }

  @Override
  public MyWalletAdapter get() {
    // No caching here; whether the same adapter comes back depends on the module's method.
    return provideMyWalletAdapter(module);
  }

  public static MedalRecordModule_ProvideMyWalletAdapterFactory create(MedalRecordModule module) {
    return new MedalRecordModule_ProvideMyWalletAdapterFactory(module);
  }

  /**
   * Throws NullPointerException carrying the given message when the module yields null.
   */
  public static MyWalletAdapter provideMyWalletAdapter(MedalRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyWalletAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
