/*
 * Builds AddAddressContract.Model values in two steps: get() asks modelProvider for an
 * AddAddressModel, then feeds it to AddAddressModule.provideAddAddressModel and returns that
 * result. The module and provider are fixed at construction through the constructor or create, and
 * the same provider is consulted anew on each call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AddAddressContract;
import com.example.daqsoft.healthpassport.mvp.model.AddAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_ProvideAddAddressModelFactory implements Factory<AddAddressContract.Model> {
  private final AddAddressModule module;

  private final Provider<AddAddressModel> modelProvider;

  public AddAddressModule_ProvideAddAddressModelFactory(AddAddressModule module,
      Provider<AddAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddAddressContract.Model get() {
    return provideAddAddressModel(module, modelProvider.get());
  }

  public static AddAddressModule_ProvideAddAddressModelFactory create(AddAddressModule module,
      Provider<AddAddressModel> modelProvider) {
    return new AddAddressModule_ProvideAddAddressModelFactory(module, modelProvider);
  }

  public static AddAddressContract.Model provideAddAddressModel(AddAddressModule instance,
      AddAddressModel model) {
    // A null from the module raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(instance.provideAddAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
