/*
 * Supplies a MainConsumerBuyExplainContract.View by asking MainConsumerBuyExplainModule for it on
 * each get(). Both get() and the static provideMainConsumerBuyExplainView go through the same null
 * check, so either path behaves the same.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyExplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainViewFactory
    implements Factory<MainConsumerBuyExplainContract.View> {
  private final MainConsumerBuyExplainModule module;

  public MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainViewFactory(
      MainConsumerBuyExplainModule module) {
    this.module = module;
  }

  @Override
  public MainConsumerBuyExplainContract.View get() {
    return provideMainConsumerBuyExplainView(module);
  }

  public static MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainViewFactory create(
      MainConsumerBuyExplainModule module) {
    return new MainConsumerBuyExplainModule_ProvideMainConsumerBuyExplainViewFactory(module);
  }

  /**
   * If the module method returns null, NullPointerException is thrown with the message below
   * rather than a null view being returned.
   */
  public static MainConsumerBuyExplainContract.View provideMainConsumerBuyExplainView(
      MainConsumerBuyExplainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainConsumerBuyExplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
