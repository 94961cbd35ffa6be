/*
 * Produces the PersonalData contract model for Dagger. On each get, a PersonalDataModel is fetched
 * from the provider and passed into PersonalDataModule, whose result is returned as the contract
 * type. Both the provider and the module are consulted on every call, since this class keeps no
 * result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PersonalDataContract;
import com.example.daqsoft.healthpassport.mvp.model.PersonalDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalDataModule_ProvidePersonalDataModelFactory implements Factory<PersonalDataContract.Model> {
  private final PersonalDataModule module;

  /**
   * Concrete model source, resolved only when get runs.
   */
  private final Provider<PersonalDataModel> modelProvider;

  public PersonalDataModule_ProvidePersonalDataModelFactory(PersonalDataModule module,
      Provider<PersonalDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalDataContract.Model get() {
    // The model is obtained before the module method is called, because that method takes it as
    // its argument.
    return providePersonalDataModel(module, modelProvider.get());
  }

  public static PersonalDataModule_ProvidePersonalDataModelFactory create(PersonalDataModule module,
      Provider<PersonalDataModel> modelProvider) {
    return new PersonalDataModule_ProvidePersonalDataModelFactory(module, modelProvider);
  }

  public static PersonalDataContract.Model providePersonalDataModel(PersonalDataModule instance,
      PersonalDataModel model) {
    // If the module returns null, a NullPointerException with this message is thrown rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.providePersonalDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
