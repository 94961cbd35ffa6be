/*
 * Supplies the CommonNavigator bound by MainConsumerBuyModule, delegating to the module on each
 * get(). It keeps only the module reference, so it is separate from the navigator factories for
 * other modules.
 */
package com.example.daqsoft.healthpassport.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MainConsumerBuyModule_ProvideCommonNavigatorFactory
    implements Factory<CommonNavigator> {
  private final MainConsumerBuyModule module;

  public MainConsumerBuyModule_ProvideCommonNavigatorFactory(MainConsumerBuyModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    return provideCommonNavigator(module);
  }

  public static MainConsumerBuyModule_ProvideCommonNavigatorFactory create(
      MainConsumerBuyModule module) {
    return new MainConsumerBuyModule_ProvideCommonNavigatorFactory(module);
  }

  /**
   * Static path shared with get(). A null navigator throws NullPointerException with the message
   * below.
   */
  public static CommonNavigator provideCommonNavigator(MainConsumerBuyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
