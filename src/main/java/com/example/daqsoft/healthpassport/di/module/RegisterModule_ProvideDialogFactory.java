/*
 * Supplies the CustomEditDialog from RegisterModule.provideDialog(), calling it again for each
 * get() and stopping a null dialog with a NullPointerException before it reaches the injection
 * target.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RegisterModule#provideDialog()}.
 */
public final class RegisterModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  /**
   * Fixed at construction; every dialog request goes through this instance.
   */
  private final RegisterModule module;

  public RegisterModule_ProvideDialogFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static RegisterModule_ProvideDialogFactory create(RegisterModule module) {
    return new RegisterModule_ProvideDialogFactory(module);
  }

  /**
   * Static twin of get() for callers that hold the module directly.
   */
  public static CustomEditDialog provideDialog(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
