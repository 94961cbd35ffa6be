/*
 * Resolves ActiveContract.Model by first obtaining an ActiveModel from modelProvider and then
 * passing it into ActiveModule.provideActiveModel, so the module chooses the object returned for
 * the contract type. The static provideActiveModel can also be called without a factory instance.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ActiveContract;
import com.example.daqsoft.healthpassport.mvp.model.ActiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveModule_ProvideActiveModelFactory implements Factory<ActiveContract.Model> {
  private final ActiveModule module;

  private final Provider<ActiveModel> modelProvider;

  public ActiveModule_ProvideActiveModelFactory(ActiveModule module,
      Provider<ActiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActiveContract.Model get() {
    // The model dependency is fetched before the module method runs, since that method needs it as
    // its argument.
    return provideActiveModel(module, modelProvider.get());
  }

  public static ActiveModule_ProvideActiveModelFactory create(ActiveModule module,
      Provider<ActiveModel> modelProvider) {
    return new ActiveModule_ProvideActiveModelFactory(module, modelProvider);
  }

  public static ActiveContract.Model provideActiveModel(ActiveModule instance, ActiveModel model) {
    return Preconditions.checkNotNull(instance.provideActiveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
