/*
 * Supplies the bonus-record view: get() routes the stored module through the static provide
 * method, which returns the module's view or throws a NullPointerException with the message below
 * when it is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BonusRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusRecordModule_ProvideBonusRecordViewFactory
    implements Factory<BonusRecordContract.View> {
  private final BonusRecordModule module;

  public BonusRecordModule_ProvideBonusRecordViewFactory(BonusRecordModule module) {
    this.module = module;
  }

  @Override
  public BonusRecordContract.View get() {
    return provideBonusRecordView(module);
  }

  /**
   * Stores the module unchecked; a null module only surfaces as an exception at the first get().
   */
  public static BonusRecordModule_ProvideBonusRecordViewFactory create(BonusRecordModule module) {
    return new BonusRecordModule_ProvideBonusRecordViewFactory(module);
  }

  public static BonusRecordContract.View provideBonusRecordView(BonusRecordModule module) {
    return Preconditions.checkNotNull(
        module.provideBonusRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
