/*
 * Produces the MainConsumerBuyExplainContract.Model binding. get() takes a
 * MainConsumerBuyExplainModel from modelProvider, passes it to the module's
 * provideMainConsumerBuyExplainModel, and returns the result only if it is non-null. The factory
 * keeps just the module and the provider and holds no result between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyExplainContract;
import com.example.daqsoft.healthpassport.mvp.model.MainConsumerBuyExplainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainModelFactory
    implements Factory<MainConsumerBuyExplainContract.Model> {
  private final MainConsumerBuyExplainModule module;

  /**
   * Resolved inside get(), never in the constructor, so building the factory does not build a
   * model.
   */
  private final Provider<MainConsumerBuyExplainModel> modelProvider;

  public MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainModelFactory(
      MainConsumerBuyExplainModule module, Provider<MainConsumerBuyExplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainConsumerBuyExplainContract.Model get() {
    return provideMainConsumerBuyExplainModel(module, modelProvider.get());
  }

  public static MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainModelFactory create(
      MainConsumerBuyExplainModule module,
      Provider<MainConsumerBuyExplainModel> modelProvider) {
    return new MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainModelFactory(
        module, modelProvider);
  }

  /**
   * The module decides what is exposed for the contract. This method only adds the null check,
   * which throws NullPointerException with the message below.
   */
  public static MainConsumerBuyExplainContract.Model provideMainConsumerBuyExplainModel(
      MainConsumerBuyExplainModule instance, MainConsumerBuyExplainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainConsumerBuyExplainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
