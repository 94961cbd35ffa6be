/*
 * Supplies a MainConsumerBuyContract.View by delegating to
 * MainConsumerBuyModule.provideMainConsumerBuyView whenever get() is called. The factory holds
 * only that module and caches nothing, so the module alone decides which view comes back.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainConsumerBuyModule_ProvideMainConsumerBuyViewFactory
    implements Factory<MainConsumerBuyContract.View> {
  private final MainConsumerBuyModule module;

  public MainConsumerBuyModule_ProvideMainConsumerBuyViewFactory(MainConsumerBuyModule module) {
    this.module = module;
  }

  @Override
  public MainConsumerBuyContract.View get() {
    return provideMainConsumerBuyView(module);
  }

  public static MainConsumerBuyModule_ProvideMainConsumerBuyViewFactory create(
      MainConsumerBuyModule module) {
    return new MainConsumerBuyModule_ProvideMainConsumerBuyViewFactory(module);
  }

  /**
   * Static, so it works without a factory instance. A null view is turned into
   * NullPointerException with the message below.
   */
  public static MainConsumerBuyContract.View provideMainConsumerBuyView(
      MainConsumerBuyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainConsumerBuyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
