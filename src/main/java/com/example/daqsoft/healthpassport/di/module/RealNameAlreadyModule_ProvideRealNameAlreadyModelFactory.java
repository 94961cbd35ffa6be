/*
 * Builds the RealNameAlready contract model for Dagger. Each get first asks the provider for a
 * RealNameAlreadyModel, then passes it to RealNameAlreadyModule, which returns it as the contract
 * type. No result is stored, so every call queries both the provider and the module again.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RealNameAlreadyContract;
import com.example.daqsoft.healthpassport.mvp.model.RealNameAlreadyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealNameAlreadyModule_ProvideRealNameAlreadyModelFactory implements Factory<RealNameAlreadyContract.Model> {
  private final RealNameAlreadyModule module;

  /**
   * Concrete model source; only consulted inside get.
   */
  private final Provider<RealNameAlreadyModel> modelProvider;

  public RealNameAlreadyModule_ProvideRealNameAlreadyModelFactory(RealNameAlreadyModule module,
      Provider<RealNameAlreadyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealNameAlreadyContract.Model get() {
    // The model is fetched first because the module method takes it as its argument, so a failure
    // in the provider stops the call before the module runs.
    return provideRealNameAlreadyModel(module, modelProvider.get());
  }

  public static RealNameAlreadyModule_ProvideRealNameAlreadyModelFactory create(
      RealNameAlreadyModule module, Provider<RealNameAlreadyModel> modelProvider) {
    // Static counterpart of the constructor taking the same two dependencies.
    return new RealNameAlreadyModule_ProvideRealNameAlreadyModelFactory(module, modelProvider);
  }

  public static RealNameAlreadyContract.Model provideRealNameAlreadyModel(
      RealNameAlreadyModule instance, RealNameAlreadyModel model) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideRealNameAlreadyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
