/*
 * Assembles the RegisterContract.Model by fetching a RegisterModel from its provider and passing
 * it to RegisterModule.provideRegisterModel, which returns the contract-typed object; a null
 * return raises a NullPointerException. Each get() repeats both calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RegisterContract;
import com.example.daqsoft.healthpassport.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated for
 * {@link RegisterModule#provideRegisterModel(RegisterModel)}.
 */
public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // The argument is evaluated first, so the provider runs even if the module method would later
    // fail.
    return provideRegisterModel(module, modelProvider.get());
  }

  public static RegisterModule_ProvideRegisterModelFactory create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller supply its own RegisterModel while keeping the same null rule.
   */
  public static RegisterContract.Model provideRegisterModel(RegisterModule instance,
      RegisterModel model) {
    return Preconditions.checkNotNull(instance.provideRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
