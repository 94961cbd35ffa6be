/*
 * Supplies a CashOutRecordAdapter from CashOutRecordModule: the factory keeps only the module, and
 * each get() routes through the static provideCashOutRecordAdapter, which calls the module and
 * throws NullPointerException on a null adapter.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutRecordModule_ProvideCashOutRecordAdapterFactory implements Factory<CashOutRecordAdapter> {
  private final CashOutRecordModule module;

  public CashOutRecordModule_ProvideCashOutRecordAdapterFactory(CashOutRecordModule module) {
    this.module = module;
  }

  @Override
  public CashOutRecordAdapter get() {
    return provideCashOutRecordAdapter(module);
  }

  /**
   * Wraps the module in a new factory without calling it, so no adapter exists until get() runs.
   */
  public static CashOutRecordModule_ProvideCashOutRecordAdapterFactory create(
      CashOutRecordModule module) {
    return new CashOutRecordModule_ProvideCashOutRecordAdapterFactory(module);
  }

  public static CashOutRecordAdapter provideCashOutRecordAdapter(CashOutRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideCashOutRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
