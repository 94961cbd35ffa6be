/*
 * Produces the RealNameSuccessContract.Model by taking a RealNameSuccessModel from its provider
 * and handing it to RealNameSuccessModule.provideRealNameSuccessModel, then refusing a null
 * result. Both dependencies are fixed at construction, and the provider is consulted anew on each
 * get().
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RealNameSuccessContract;
import com.example.daqsoft.healthpassport.mvp.model.RealNameSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated for
 * {@link RealNameSuccessModule#provideRealNameSuccessModel(RealNameSuccessModel)}.
 */
public final class RealNameSuccessModule_ProvideRealNameSuccessModelFactory implements Factory<RealNameSuccessContract.Model> {
  private final RealNameSuccessModule module;

  private final Provider<RealNameSuccessModel> modelProvider;

  public RealNameSuccessModule_ProvideRealNameSuccessModelFactory(RealNameSuccessModule module,
      Provider<RealNameSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealNameSuccessContract.Model get() {
    // The provider is called before the module method, so any failure in building the model
    // surfaces here before the module is involved.
    return provideRealNameSuccessModel(module, modelProvider.get());
  }

  public static RealNameSuccessModule_ProvideRealNameSuccessModelFactory create(
      RealNameSuccessModule module, Provider<RealNameSuccessModel> modelProvider) {
    return new RealNameSuccessModule_ProvideRealNameSuccessModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built model, which lets a caller skip the provider entirely while keeping the
   * same null check.
   */
  public static RealNameSuccessContract.Model provideRealNameSuccessModel(
      RealNameSuccessModule instance, RealNameSuccessModel model) {
    return Preconditions.checkNotNull(instance.provideRealNameSuccessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
