/*
 * Supplies a CustomEditDialog from MineScrollStateModule, apart from the MineScrollModule dialog
 * binding. get() delegates to the static provideDialog.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollStateModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final MineScrollStateModule module;

  public MineScrollStateModule_ProvideDialogFactory(MineScrollStateModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static MineScrollStateModule_ProvideDialogFactory create(MineScrollStateModule module) {
    return new MineScrollStateModule_ProvideDialogFactory(module);
  }

  /**
   * Asks the module afresh on each call and throws NullPointerException with the quoted message if
   * it returns null.
   */
  public static CustomEditDialog provideDialog(MineScrollStateModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
