/*
 * Supplies the PersonalData contract view to Dagger by calling PersonalDataModule each time get
 * runs. No state beyond the module is kept, so no view is held by this class.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PersonalDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataModule_ProvidePersonalDataViewFactory implements Factory<PersonalDataContract.View> {
  /**
   * Set once in the constructor; its provider method returns the view.
   */
  private final PersonalDataModule module;

  public PersonalDataModule_ProvidePersonalDataViewFactory(PersonalDataModule module) {
    this.module = module;
  }

  @Override
  public PersonalDataContract.View get() {
    // Goes through the static method so the null check is shared.
    return providePersonalDataView(module);
  }

  public static PersonalDataModule_ProvidePersonalDataViewFactory create(
      PersonalDataModule module) {
    return new PersonalDataModule_ProvidePersonalDataViewFactory(module);
  }

  public static PersonalDataContract.View providePersonalDataView(PersonalDataModule instance) {
    // A null view leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePersonalDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
