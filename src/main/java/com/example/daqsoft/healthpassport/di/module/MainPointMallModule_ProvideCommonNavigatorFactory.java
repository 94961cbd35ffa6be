/*
 * Supplies the CommonNavigator that MainPointMallModule builds, for the tab indicator widgets from
 * the magicindicator library. get delegates to the static provideCommonNavigator, which calls the
 * module and rejects null.
 */
package com.example.daqsoft.healthpassport.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MainPointMallModule_ProvideCommonNavigatorFactory
    implements Factory<CommonNavigator> {
  private final MainPointMallModule module;

  public MainPointMallModule_ProvideCommonNavigatorFactory(MainPointMallModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    // Each call asks the module again, so any reuse depends on the module's own method.
    return provideCommonNavigator(module);
  }

  public static MainPointMallModule_ProvideCommonNavigatorFactory create(MainPointMallModule module) {
    return new MainPointMallModule_ProvideCommonNavigatorFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null.
   */
  public static CommonNavigator provideCommonNavigator(MainPointMallModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
