/*
 * Provides the edit dialog for the cash-out binding module: get() forwards the stored module to
 * the static provide method, which returns the module's dialog or throws with the message below if
 * it is null. Each get() asks the module again.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutBindModule_ProvideDialogFactory
    implements Factory<CustomEditDialog> {
  private final CashOutBindModule module;

  public CashOutBindModule_ProvideDialogFactory(CashOutBindModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static CashOutBindModule_ProvideDialogFactory create(CashOutBindModule module) {
    return new CashOutBindModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(CashOutBindModule module) {
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
