/*
 * Passes out the CustomEditDialog built by ForgetPsdModule.provideDialog() and refuses a null
 * dialog on each request.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPsdModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final ForgetPsdModule module;

  public ForgetPsdModule_ProvideDialogFactory(ForgetPsdModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // Each call goes back to the module, because this class holds no cached dialog.
    return provideDialog(module);
  }

  public static ForgetPsdModule_ProvideDialogFactory create(ForgetPsdModule module) {
    return new ForgetPsdModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(ForgetPsdModule module) {
    // checkNotNull turns a null dialog into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
