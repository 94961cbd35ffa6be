/*
 * Supplies a MainHomeContract.Model by taking a MainHomeModel from modelProvider and passing it
 * through MainHomeModule.provideMainHomeModel, with a null check on the way out. The model lookup
 * happens inside get(), so creating the factory does not build a model.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainHomeContract;
import com.example.daqsoft.healthpassport.mvp.model.MainHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainHomeModule_ProvideMainHomeModelFactory
    implements Factory<MainHomeContract.Model> {
  private final MainHomeModule module;

  /**
   * Queried on each get(), before the module is called.
   */
  private final Provider<MainHomeModel> modelProvider;

  public MainHomeModule_ProvideMainHomeModelFactory(
      MainHomeModule module, Provider<MainHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainHomeContract.Model get() {
    return provideMainHomeModel(module, modelProvider.get());
  }

  public static MainHomeModule_ProvideMainHomeModelFactory create(
      MainHomeModule module, Provider<MainHomeModel> modelProvider) {
    return new MainHomeModule_ProvideMainHomeModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module causes NullPointerException with the message below.
   */
  public static MainHomeContract.Model provideMainHomeModel(
      MainHomeModule instance, MainHomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
