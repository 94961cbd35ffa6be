/*
 * Supplies a MainConsumerBuyContract.Model. get() first draws a MainConsumerBuyModel from
 * modelProvider, then lets MainConsumerBuyModule.provideMainConsumerBuyModel expose it as the
 * contract type, then refuses a null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyContract;
import com.example.daqsoft.healthpassport.mvp.model.MainConsumerBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainConsumerBuyModule_ProvideMainConsumerBuyModelFactory
    implements Factory<MainConsumerBuyContract.Model> {
  private final MainConsumerBuyModule module;

  /**
   * Asked once per get(). This factory does not remember what it returned.
   */
  private final Provider<MainConsumerBuyModel> modelProvider;

  public MainConsumerBuyModule_ProvideMainConsumerBuyModelFactory(
      MainConsumerBuyModule module, Provider<MainConsumerBuyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainConsumerBuyContract.Model get() {
    return provideMainConsumerBuyModel(module, modelProvider.get());
  }

  public static MainConsumerBuyModule_ProvideMainConsumerBuyModelFactory create(
      MainConsumerBuyModule module, Provider<MainConsumerBuyModel> modelProvider) {
    return new MainConsumerBuyModule_ProvideMainConsumerBuyModelFactory(module, modelProvider);
  }

  /**
   * Can be called directly with a model that is already built. A null from the module becomes a
   * NullPointerException with the message below.
   */
  public static MainConsumerBuyContract.Model provideMainConsumerBuyModel(
      MainConsumerBuyModule instance, MainConsumerBuyModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainConsumerBuyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
