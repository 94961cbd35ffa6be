/*
 * Supplies a CustomEditDialog by delegating every get() to AddAddressModule.provideDialog; create
 * and the constructor only store the module.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideDialogFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static AddAddressModule_ProvideDialogFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(AddAddressModule instance) {
    // If provideDialog returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
