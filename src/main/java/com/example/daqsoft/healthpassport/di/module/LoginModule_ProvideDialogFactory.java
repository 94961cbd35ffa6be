/*
 * Hands out the CustomEditDialog from LoginModule.provideDialog() and throws rather than return
 * null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final LoginModule module;

  public LoginModule_ProvideDialogFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // This class caches nothing, so every get() goes back to the module.
    return provideDialog(module);
  }

  public static LoginModule_ProvideDialogFactory create(LoginModule module) {
    return new LoginModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(LoginModule module) {
    // checkNotNull throws a NullPointerException with this message when the dialog is null.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
