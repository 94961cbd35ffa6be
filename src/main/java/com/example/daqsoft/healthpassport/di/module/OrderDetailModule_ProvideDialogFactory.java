/*
 * Supplies the CustomEditDialog binding from OrderDetailModule. get() delegates to the static
 * provideDialog, which asks the module every time.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideDialogFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static OrderDetailModule_ProvideDialogFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideDialogFactory(module);
  }

  /**
   * A null dialog from the module becomes a NullPointerException with the quoted message, so
   * callers never see null.
   */
  public static CustomEditDialog provideDialog(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
