/*
 * Builds the Point contract model for Dagger. Each get pulls a PointModel from the provider,
 * passes it to PointModule and returns the result as the contract type. Since nothing is cached,
 * both the provider and the module run on every call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PointContract;
import com.example.daqsoft.healthpassport.mvp.model.PointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointModule_ProvidePointModelFactory implements Factory<PointContract.Model> {
  private final PointModule module;

  /**
   * Source of the concrete model; resolved inside get, not at construction.
   */
  private final Provider<PointModel> modelProvider;

  public PointModule_ProvidePointModelFactory(PointModule module,
      Provider<PointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointContract.Model get() {
    // The provider runs first because providePointModel needs the model as its argument.
    return providePointModel(module, modelProvider.get());
  }

  public static PointModule_ProvidePointModelFactory create(PointModule module,
      Provider<PointModel> modelProvider) {
    return new PointModule_ProvidePointModelFactory(module, modelProvider);
  }

  public static PointContract.Model providePointModel(PointModule instance, PointModel model) {
    // A null from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePointModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
