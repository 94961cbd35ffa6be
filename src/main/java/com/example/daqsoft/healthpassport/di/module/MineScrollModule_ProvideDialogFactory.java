/*
 * Supplies a CustomEditDialog from MineScrollModule to Dagger. Each get() goes through the static
 * provideDialog, so the module is asked again every time.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final MineScrollModule module;

  public MineScrollModule_ProvideDialogFactory(MineScrollModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static MineScrollModule_ProvideDialogFactory create(MineScrollModule module) {
    return new MineScrollModule_ProvideDialogFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException carrying the quoted message
   * rather than passed on to the caller.
   */
  public static CustomEditDialog provideDialog(MineScrollModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
