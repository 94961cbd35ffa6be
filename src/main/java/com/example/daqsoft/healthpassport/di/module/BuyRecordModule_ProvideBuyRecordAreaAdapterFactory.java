/*
 * Provides the BuyRecord area adapter: the stored module is passed on each get() to the static
 * provide method, which calls the module's adapter method and throws with the message below if it
 * returns null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordAreaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordModule_ProvideBuyRecordAreaAdapterFactory
    implements Factory<BuyRecordAreaAdapter> {
  private final BuyRecordModule module;

  public BuyRecordModule_ProvideBuyRecordAreaAdapterFactory(BuyRecordModule module) {
    this.module = module;
  }

  @Override
  public BuyRecordAreaAdapter get() {
    return provideBuyRecordAreaAdapter(module);
  }

  /**
   * Builds a factory around the given module; the module is only called later, when get() runs.
   */
  public static BuyRecordModule_ProvideBuyRecordAreaAdapterFactory create(
      BuyRecordModule module) {
    return new BuyRecordModule_ProvideBuyRecordAreaAdapterFactory(module);
  }

  public static BuyRecordAreaAdapter provideBuyRecordAreaAdapter(BuyRecordModule module) {
    return Preconditions.checkNotNull(
        module.provideBuyRecordAreaAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
