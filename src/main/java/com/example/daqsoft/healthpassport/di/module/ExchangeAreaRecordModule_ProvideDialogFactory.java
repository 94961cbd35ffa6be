/*
 * Provides a CustomEditDialog from ExchangeAreaRecordModule: each get() calls the module's
 * provideDialog through the static method below and throws NullPointerException if the dialog is
 * null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeAreaRecordModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final ExchangeAreaRecordModule module;

  public ExchangeAreaRecordModule_ProvideDialogFactory(ExchangeAreaRecordModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  /**
   * Only wraps the module; the dialog is not made until get() or provideDialog runs.
   */
  public static ExchangeAreaRecordModule_ProvideDialogFactory create(
      ExchangeAreaRecordModule module) {
    return new ExchangeAreaRecordModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(ExchangeAreaRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
