/*
 * Supplies a MainMineContract.Model. get() resolves a MainMineModel through modelProvider, lets
 * MainMineModule.provideMainMineModel turn it into the contract type, and checks that the result
 * is non-null. Only the module and the provider are stored.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainMineContract;
import com.example.daqsoft.healthpassport.mvp.model.MainMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainMineModule_ProvideMainMineModelFactory
    implements Factory<MainMineContract.Model> {
  private final MainMineModule module;

  /**
   * Consulted on each get(). Whether instances are shared is up to this provider.
   */
  private final Provider<MainMineModel> modelProvider;

  public MainMineModule_ProvideMainMineModelFactory(
      MainMineModule module, Provider<MainMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainMineContract.Model get() {
    return provideMainMineModel(module, modelProvider.get());
  }

  public static MainMineModule_ProvideMainMineModelFactory create(
      MainMineModule module, Provider<MainMineModel> modelProvider) {
    return new MainMineModule_ProvideMainMineModelFactory(module, modelProvider);
  }

  /**
   * Accepts a model that is already resolved. A null from the module raises NullPointerException
   * with the message below.
   */
  public static MainMineContract.Model provideMainMineModel(
      MainMineModule instance, MainMineModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainMineModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
