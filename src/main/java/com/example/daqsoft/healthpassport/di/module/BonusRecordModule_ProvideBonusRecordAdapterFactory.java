/*
 * Hands out the bonus-record list adapter: get() forwards the stored module to the static provide
 * method, which calls the module and fails fast on null. No value is cached here, so whether
 * repeated calls share one adapter depends on the module.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.BonusRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusRecordModule_ProvideBonusRecordAdapterFactory
    implements Factory<BonusRecordAdapter> {
  private final BonusRecordModule module;

  public BonusRecordModule_ProvideBonusRecordAdapterFactory(BonusRecordModule module) {
    this.module = module;
  }

  @Override
  public BonusRecordAdapter get() {
    return provideBonusRecordAdapter(module);
  }

  public static BonusRecordModule_ProvideBonusRecordAdapterFactory create(BonusRecordModule module) {
    return new BonusRecordModule_ProvideBonusRecordAdapterFactory(module);
  }

  public static BonusRecordAdapter provideBonusRecordAdapter(BonusRecordModule module) {
    return Preconditions.checkNotNull(
        module.provideBonusRecordAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
