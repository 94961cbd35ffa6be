/*
 * Supplies the CashOutRecordContract.View kept by a CashOutRecordModule; get() holds no state
 * beyond the module and returns whatever provideCashOutRecordView gives, after a null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.CashOutRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutRecordModule_ProvideCashOutRecordViewFactory implements Factory<CashOutRecordContract.View> {
  private final CashOutRecordModule module;

  public CashOutRecordModule_ProvideCashOutRecordViewFactory(CashOutRecordModule module) {
    this.module = module;
  }

  @Override
  public CashOutRecordContract.View get() {
    return provideCashOutRecordView(module);
  }

  public static CashOutRecordModule_ProvideCashOutRecordViewFactory create(
      CashOutRecordModule module) {
    return new CashOutRecordModule_ProvideCashOutRecordViewFactory(module);
  }

  /**
   * A null view from the module makes checkNotNull throw a NullPointerException with the message
   * shown instead of returning null.
   */
  public static CashOutRecordContract.View provideCashOutRecordView(CashOutRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideCashOutRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
