/*
 * Hands Dagger the CommonNavigator from MineScrollModule, calling the module's method on every
 * get() with no caching of its own.
 */
package com.example.daqsoft.healthpassport.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MineScrollModule_ProvideCommonNavigatorFactory implements Factory<CommonNavigator> {
  private final MineScrollModule module;

  public MineScrollModule_ProvideCommonNavigatorFactory(MineScrollModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    return provideCommonNavigator(module);
  }

  public static MineScrollModule_ProvideCommonNavigatorFactory create(MineScrollModule module) {
    return new MineScrollModule_ProvideCommonNavigatorFactory(module);
  }

  /**
   * Static, so it can be called without a factory instance. Preconditions.checkNotNull throws
   * NullPointerException with the quoted message if the module returns null instead of a
   * navigator.
   */
  public static CommonNavigator provideCommonNavigator(MineScrollModule instance) {
    return Preconditions.checkNotNull(instance.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
