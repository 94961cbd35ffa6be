/*
 * Provides a CustomEditDialog to Dagger for the personal-data screen by delegating each get call
 * to PersonalDataModule. Nothing is cached here.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final PersonalDataModule module;

  public PersonalDataModule_ProvideDialogFactory(PersonalDataModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // Each call reaches the module anew; this class holds no dialog of its own.
    return provideDialog(module);
  }

  public static PersonalDataModule_ProvideDialogFactory create(PersonalDataModule module) {
    return new PersonalDataModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(PersonalDataModule instance) {
    // A null dialog is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
