/*
 * Supplies a MainPointMallContract.Model by getting a MainPointMallModel from the injected
 * provider and handing it to MainPointMallModule.provideMainPointMallModel. create builds the
 * factory, get resolves the model, and the static method performs the module call and the null
 * check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainPointMallContract;
import com.example.daqsoft.healthpassport.mvp.model.MainPointMallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPointMallModule_ProvideMainPointMallModelFactory
    implements Factory<MainPointMallContract.Model> {
  private final MainPointMallModule module;

  /**
   * Source of the concrete model that the module turns into the contract type; it is read on every
   * get.
   */
  private final Provider<MainPointMallModel> modelProvider;

  public MainPointMallModule_ProvideMainPointMallModelFactory(
      MainPointMallModule module, Provider<MainPointMallModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPointMallContract.Model get() {
    // The model is resolved before the module method runs, so a failure in the provider surfaces
    // here first.
    return provideMainPointMallModel(module, modelProvider.get());
  }

  public static MainPointMallModule_ProvideMainPointMallModelFactory create(
      MainPointMallModule module, Provider<MainPointMallModel> modelProvider) {
    return new MainPointMallModule_ProvideMainPointMallModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module hands back null instead of a
   * model.
   */
  public static MainPointMallContract.Model provideMainPointMallModel(
      MainPointMallModule instance, MainPointMallModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainPointMallModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
