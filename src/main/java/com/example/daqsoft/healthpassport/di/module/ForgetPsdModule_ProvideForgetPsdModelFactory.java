/*
 * Provides ForgetPsdContract.Model by first obtaining a ForgetPsdModel from modelProvider on each
 * get(). It then hands that model to ForgetPsdModule.provideForgetPsdModel and returns the result
 * as the contract type. The static provideForgetPsdModel does only the module step, for callers
 * that already hold a model.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ForgetPsdContract;
import com.example.daqsoft.healthpassport.mvp.model.ForgetPsdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPsdModule_ProvideForgetPsdModelFactory implements Factory<ForgetPsdContract.Model> {
  private final ForgetPsdModule module;

  /**
   * Asked for a model on every get(), so any reuse of one instance comes from this provider's
   * scoping, not from this class.
   */
  private final Provider<ForgetPsdModel> modelProvider;

  public ForgetPsdModule_ProvideForgetPsdModelFactory(
      ForgetPsdModule module, Provider<ForgetPsdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPsdContract.Model get() {
    // The model must be resolved before the module call, since it is the module method's only
    // argument.
    return provideForgetPsdModel(module, modelProvider.get());
  }

  public static ForgetPsdModule_ProvideForgetPsdModelFactory create(
      ForgetPsdModule module, Provider<ForgetPsdModel> modelProvider) {
    return new ForgetPsdModule_ProvideForgetPsdModelFactory(module, modelProvider);
  }

  public static ForgetPsdContract.Model provideForgetPsdModel(
      ForgetPsdModule instance, ForgetPsdModel model) {
    // A null return from the module method leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideForgetPsdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
