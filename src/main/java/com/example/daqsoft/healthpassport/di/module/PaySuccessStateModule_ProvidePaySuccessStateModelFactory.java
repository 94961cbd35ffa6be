/*
 * Builds the PaySuccessState contract model for Dagger. Each get first pulls a
 * PaySuccessStateModel from the injected provider, then passes it to PaySuccessStateModule, which
 * returns it as the contract type. Nothing is cached here, so every call asks both the provider
 * and the module again.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PaySuccessStateContract;
import com.example.daqsoft.healthpassport.mvp.model.PaySuccessStateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaySuccessStateModule_ProvidePaySuccessStateModelFactory implements Factory<PaySuccessStateContract.Model> {
  private final PaySuccessStateModule module;

  /**
   * Source of the concrete model; it is queried inside get, not at construction.
   */
  private final Provider<PaySuccessStateModel> modelProvider;

  public PaySuccessStateModule_ProvidePaySuccessStateModelFactory(PaySuccessStateModule module,
      Provider<PaySuccessStateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaySuccessStateContract.Model get() {
    // The provider runs before the module method, so an error while creating the model appears
    // before the module is reached.
    return providePaySuccessStateModel(module, modelProvider.get());
  }

  public static PaySuccessStateModule_ProvidePaySuccessStateModelFactory create(
      PaySuccessStateModule module, Provider<PaySuccessStateModel> modelProvider) {
    // Static equivalent of the constructor, taking the same two dependencies.
    return new PaySuccessStateModule_ProvidePaySuccessStateModelFactory(module, modelProvider);
  }

  public static PaySuccessStateContract.Model providePaySuccessStateModel(
      PaySuccessStateModule instance, PaySuccessStateModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaySuccessStateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
