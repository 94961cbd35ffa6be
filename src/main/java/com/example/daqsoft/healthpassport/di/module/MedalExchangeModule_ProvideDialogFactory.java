/*
 * Supplies a CustomEditDialog from MedalExchangeModule. get delegates to the static provideDialog,
 * which calls the module and refuses a null dialog.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedalExchangeModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final MedalExchangeModule module;

  public MedalExchangeModule_ProvideDialogFactory(MedalExchangeModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // Each call goes back to the module, so whether one dialog is shared depends on the module.
    return provideDialog(module);
  }

  public static MedalExchangeModule_ProvideDialogFactory create(MedalExchangeModule module) {
    return new MedalExchangeModule_ProvideDialogFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module yields null.
   */
  public static CustomEditDialog provideDialog(MedalExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
