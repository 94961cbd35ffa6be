/*
 * Provides a CustomEditDialog from CashOutModule: get() calls provideDialog on the module every
 * time, and a null dialog ends in a NullPointerException carrying the message below.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final CashOutModule module;

  public CashOutModule_ProvideDialogFactory(CashOutModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static CashOutModule_ProvideDialogFactory create(CashOutModule module) {
    return new CashOutModule_ProvideDialogFactory(module);
  }

  /**
   * Nothing is cached here, so whether callers share one dialog is decided by the module's own
   * provideDialog.
   */
  public static CustomEditDialog provideDialog(CashOutModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
