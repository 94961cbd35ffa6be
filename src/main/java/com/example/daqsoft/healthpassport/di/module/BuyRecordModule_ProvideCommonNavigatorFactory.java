/*
 * Provides a MagicIndicator CommonNavigator for the BuyRecord module: get() forwards the stored
 * module to the static provide method, which returns the module's navigator or throws if it is
 * null. Repeated get() calls return whatever the module yields each time, with no caching here.
 */
package com.example.daqsoft.healthpassport.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class BuyRecordModule_ProvideCommonNavigatorFactory
    implements Factory<CommonNavigator> {
  private final BuyRecordModule module;

  public BuyRecordModule_ProvideCommonNavigatorFactory(BuyRecordModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    return provideCommonNavigator(module);
  }

  public static BuyRecordModule_ProvideCommonNavigatorFactory create(BuyRecordModule module) {
    return new BuyRecordModule_ProvideCommonNavigatorFactory(module);
  }

  public static CommonNavigator provideCommonNavigator(BuyRecordModule module) {
    return Preconditions.checkNotNull(
        module.provideCommonNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
