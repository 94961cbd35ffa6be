/*
 * Hands out the CustomEditDialog that RealNameModule.provideDialog() returns, with a not-null
 * check on each call so that a null dialog fails here with a NullPointerException instead of later
 * at the caller.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RealNameModule#provideDialog()}.
 */
public final class RealNameModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final RealNameModule module;

  public RealNameModule_ProvideDialogFactory(RealNameModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static RealNameModule_ProvideDialogFactory create(RealNameModule module) {
    return new RealNameModule_ProvideDialogFactory(module);
  }

  /**
   * Static, so code holding only the module can get the same checked dialog without a factory
   * object.
   */
  public static CustomEditDialog provideDialog(RealNameModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
