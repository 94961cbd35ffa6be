/*
 * Hands out the CommonNavigator that LuckyPackageModule builds, calling the module anew on each
 * get(). No copy is cached, so each request gets whatever that module method returns at that
 * moment.
 */
package com.example.daqsoft.healthpassport.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class LuckyPackageModule_ProvideCommonNavigatorFactory
    implements Factory<CommonNavigator> {
  private final LuckyPackageModule module;

  public LuckyPackageModule_ProvideCommonNavigatorFactory(LuckyPackageModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    return provideCommonNavigator(module);
  }

  public static LuckyPackageModule_ProvideCommonNavigatorFactory create(LuckyPackageModule module) {
    return new LuckyPackageModule_ProvideCommonNavigatorFactory(module);
  }

  /**
   * A null navigator from the module is turned into a NullPointerException here instead of being
   * returned to the caller.
   */
  public static CommonNavigator provideCommonNavigator(LuckyPackageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
