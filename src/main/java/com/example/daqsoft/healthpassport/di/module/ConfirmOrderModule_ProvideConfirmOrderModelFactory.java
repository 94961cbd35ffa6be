/*
 * Adapts a concrete ConfirmOrderModel to ConfirmOrderContract.Model: get() asks modelProvider for
 * a model, passes it to ConfirmOrderModule.provideConfirmOrderModel and returns the result,
 * failing with NullPointerException if it is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ConfirmOrderContract;
import com.example.daqsoft.healthpassport.mvp.model.ConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideConfirmOrderModelFactory implements Factory<ConfirmOrderContract.Model> {
  private final ConfirmOrderModule module;

  /**
   * Asked again on every get(); nothing here caches the model, so sharing one instance depends on
   * how this provider is set up.
   */
  private final Provider<ConfirmOrderModel> modelProvider;

  public ConfirmOrderModule_ProvideConfirmOrderModelFactory(ConfirmOrderModule module,
      Provider<ConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmOrderContract.Model get() {
    return provideConfirmOrderModel(module, modelProvider.get());
  }

  public static ConfirmOrderModule_ProvideConfirmOrderModelFactory create(ConfirmOrderModule module,
      Provider<ConfirmOrderModel> modelProvider) {
    return new ConfirmOrderModule_ProvideConfirmOrderModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built model, so callers holding one can skip the provider and the factory.
   */
  public static ConfirmOrderContract.Model provideConfirmOrderModel(ConfirmOrderModule instance,
      ConfirmOrderModel model) {
    return Preconditions.checkNotNull(instance.provideConfirmOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
