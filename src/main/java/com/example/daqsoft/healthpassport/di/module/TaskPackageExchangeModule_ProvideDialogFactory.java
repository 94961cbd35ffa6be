/*
 * Supplies a CustomEditDialog from the TaskPackageExchangeModule's provideDialog method; get
 * forwards to the static provideDialog, which calls the module and rejects a null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPackageExchangeModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final TaskPackageExchangeModule module;

  public TaskPackageExchangeModule_ProvideDialogFactory(TaskPackageExchangeModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // No instance is kept, so each call yields whatever the module returns at that moment.
    return provideDialog(module);
  }

  public static TaskPackageExchangeModule_ProvideDialogFactory create(
      TaskPackageExchangeModule module) {
    return new TaskPackageExchangeModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(TaskPackageExchangeModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
