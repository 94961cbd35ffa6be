/*
 * Provides a CustomEditDialog from ConfirmOrderModule, calling its provideDialog on every get()
 * and throwing NullPointerException instead of returning a null dialog.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  /**
   * Only state; as the factory caches nothing, each get() reaches this module's provideDialog
   * again, so any single shared dialog must come from the module.
   */
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideDialogFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static ConfirmOrderModule_ProvideDialogFactory create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(ConfirmOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
