/*
 * Supplies a CustomEditDialog from OrderListModule. get() forwards to the static provideDialog,
 * which calls the module each time.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  /**
   * Stored as given, so a null module only fails when get() calls into it.
   */
  private final OrderListModule module;

  public OrderListModule_ProvideDialogFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static OrderListModule_ProvideDialogFactory create(OrderListModule module) {
    return new OrderListModule_ProvideDialogFactory(module);
  }

  /**
   * Rejects a null dialog with a NullPointerException carrying the quoted message.
   */
  public static CustomEditDialog provideDialog(OrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
