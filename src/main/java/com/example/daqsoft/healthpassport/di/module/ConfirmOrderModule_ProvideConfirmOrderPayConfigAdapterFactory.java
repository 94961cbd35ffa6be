/*
 * Supplies a ConfirmOrderPayConfigAdapter from ConfirmOrderModule; the factory holds only the
 * module, and each get() passes through provideConfirmOrderPayConfigAdapter, which rejects a null
 * adapter with a NullPointerException.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderPayConfigAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideConfirmOrderPayConfigAdapterFactory implements Factory<ConfirmOrderPayConfigAdapter> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideConfirmOrderPayConfigAdapterFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderPayConfigAdapter get() {
    // Calls the module anew on each request, so whether one adapter is shared is up to the
    // module's method.
    return provideConfirmOrderPayConfigAdapter(module);
  }

  /**
   * Builds the factory without touching the module.
   */
  public static ConfirmOrderModule_ProvideConfirmOrderPayConfigAdapterFactory create(
      ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideConfirmOrderPayConfigAdapterFactory(module);
  }

  public static ConfirmOrderPayConfigAdapter provideConfirmOrderPayConfigAdapter(
      ConfirmOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideConfirmOrderPayConfigAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
