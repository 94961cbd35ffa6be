/*
 * Resolves AddressManageContract.Model by asking modelProvider for an AddressManageModel and
 * passing that object to AddressManageModule.provideAddressManageModel, whose return value becomes
 * the result of get(). Both the module and the provider are set once through the constructor or
 * the static create method. The static provideAddressManageModel helper carries out the same
 * module call for code that already holds both objects.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AddressManageContract;
import com.example.daqsoft.healthpassport.mvp.model.AddressManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressManageModule_ProvideAddressManageModelFactory implements Factory<AddressManageContract.Model> {
  private final AddressManageModule module;

  private final Provider<AddressManageModel> modelProvider;

  public AddressManageModule_ProvideAddressManageModelFactory(AddressManageModule module,
      Provider<AddressManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressManageContract.Model get() {
    return provideAddressManageModel(module, modelProvider.get());
  }

  public static AddressManageModule_ProvideAddressManageModelFactory create(
      AddressManageModule module, Provider<AddressManageModel> modelProvider) {
    return new AddressManageModule_ProvideAddressManageModelFactory(module, modelProvider);
  }

  public static AddressManageContract.Model provideAddressManageModel(AddressManageModule instance,
      AddressManageModel model) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddressManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
