/*
 * Gives out the CustomEditDialog made by RedPackagePointModule.provideDialog(), repeating the
 * module call on each get() and rejecting null so that a missing dialog fails at injection time.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RedPackagePointModule#provideDialog()}.
 */
public final class RedPackagePointModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final RedPackagePointModule module;

  public RedPackagePointModule_ProvideDialogFactory(RedPackagePointModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  /**
   * Equivalent to the constructor; it lets callers obtain the factory through a static method.
   */
  public static RedPackagePointModule_ProvideDialogFactory create(RedPackagePointModule module) {
    return new RedPackagePointModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(RedPackagePointModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
