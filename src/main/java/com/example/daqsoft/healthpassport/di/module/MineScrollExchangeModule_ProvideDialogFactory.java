/*
 * Supplies a CustomEditDialog from MineScrollExchangeModule. get delegates to the static
 * provideDialog, which calls the module and fails if the dialog is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollExchangeModule_ProvideDialogFactory
    implements Factory<CustomEditDialog> {
  private final MineScrollExchangeModule module;

  public MineScrollExchangeModule_ProvideDialogFactory(MineScrollExchangeModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // Each call asks the module again, so sharing of a single dialog depends on the module's
    // method.
    return provideDialog(module);
  }

  public static MineScrollExchangeModule_ProvideDialogFactory create(
      MineScrollExchangeModule module) {
    return new MineScrollExchangeModule_ProvideDialogFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null instead of a
   * dialog.
   */
  public static CustomEditDialog provideDialog(MineScrollExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
