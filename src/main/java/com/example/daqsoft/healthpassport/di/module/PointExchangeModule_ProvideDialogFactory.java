/*
 * Provides a CustomEditDialog to Dagger for the point-exchange screen by calling
 * PointExchangeModule on every get. Nothing is cached here.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointExchangeModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final PointExchangeModule module;

  public PointExchangeModule_ProvideDialogFactory(PointExchangeModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // Delegates to the static method so both entry points apply the null check.
    return provideDialog(module);
  }

  public static PointExchangeModule_ProvideDialogFactory create(PointExchangeModule module) {
    return new PointExchangeModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(PointExchangeModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
