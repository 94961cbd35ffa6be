/*
 * Supplies the CommonNavigator bound by MainHomeModule, calling the module's
 * provideCommonNavigator on each get(). The module reference set at construction is the only
 * state.
 */
package com.example.daqsoft.healthpassport.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MainHomeModule_ProvideCommonNavigatorFactory
    implements Factory<CommonNavigator> {
  private final MainHomeModule module;

  public MainHomeModule_ProvideCommonNavigatorFactory(MainHomeModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    return provideCommonNavigator(module);
  }

  public static MainHomeModule_ProvideCommonNavigatorFactory create(MainHomeModule module) {
    return new MainHomeModule_ProvideCommonNavigatorFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module hands back no navigator.
   */
  public static CommonNavigator provideCommonNavigator(MainHomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
