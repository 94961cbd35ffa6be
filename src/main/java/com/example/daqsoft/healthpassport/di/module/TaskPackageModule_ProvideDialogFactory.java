/*
 * Supplies a CustomEditDialog from the TaskPackageModule's provideDialog method, throwing a
 * NullPointerException if that method returns null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPackageModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final TaskPackageModule module;

  public TaskPackageModule_ProvideDialogFactory(TaskPackageModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // Each call goes back to the module; this class holds no dialog of its own.
    return provideDialog(module);
  }

  public static TaskPackageModule_ProvideDialogFactory create(TaskPackageModule module) {
    return new TaskPackageModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(TaskPackageModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
