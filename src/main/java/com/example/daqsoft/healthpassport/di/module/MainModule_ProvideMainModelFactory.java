/*
 * Supplies a MainContract.Model by getting a MainModel from the injected provider and passing it
 * to MainModule.provideMainModel. The container builds the factory through create and calls get
 * when the contract is needed, and get hands off to the static provideMainModel.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainContract;
import com.example.daqsoft.healthpassport.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The provider is queried again on every call, so whether the same MainModel is reused depends
    // on that provider.
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /**
   * A null result from the module raises NullPointerException with the message below.
   */
  public static MainContract.Model provideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
