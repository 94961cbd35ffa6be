/*
 * Provides an RcStatus to Dagger by asking PointMailGoodsModule for it on every get. This class
 * keeps no RcStatus of its own.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.util.RcStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointMailGoodsModule_ProvideRcStatusFactory implements Factory<RcStatus> {
  private final PointMailGoodsModule module;

  public PointMailGoodsModule_ProvideRcStatusFactory(PointMailGoodsModule module) {
    this.module = module;
  }

  @Override
  public RcStatus get() {
    // No value is kept, so repeated calls reach the module each time.
    return provideRcStatus(module);
  }

  public static PointMailGoodsModule_ProvideRcStatusFactory create(PointMailGoodsModule module) {
    return new PointMailGoodsModule_ProvideRcStatusFactory(module);
  }

  public static RcStatus provideRcStatus(PointMailGoodsModule instance) {
    // A null RcStatus triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRcStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
