/*
 * Hands out the CustomEditDialog built by SetModule.provideDialog(), invoking the module on every
 * get() and turning a null result into a NullPointerException.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link SetModule#provideDialog()}.
 */
public final class SetModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final SetModule module;

  public SetModule_ProvideDialogFactory(SetModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // No dialog is kept between calls.
    return provideDialog(module);
  }

  public static SetModule_ProvideDialogFactory create(SetModule module) {
    return new SetModule_ProvideDialogFactory(module);
  }

  /**
   * Callable without a factory instance, and the same null check applies there.
   */
  public static CustomEditDialog provideDialog(SetModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
