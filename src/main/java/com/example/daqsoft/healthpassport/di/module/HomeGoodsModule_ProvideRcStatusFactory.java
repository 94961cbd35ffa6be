/*
 * Passes out the RcStatus that HomeGoodsModule.provideRcStatus() returns, refusing null on each
 * request.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.util.RcStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeGoodsModule_ProvideRcStatusFactory implements Factory<RcStatus> {
  private final HomeGoodsModule module;

  public HomeGoodsModule_ProvideRcStatusFactory(HomeGoodsModule module) {
    this.module = module;
  }

  @Override
  public RcStatus get() {
    // The module is called again on every get(), since this class keeps nothing.
    return provideRcStatus(module);
  }

  public static HomeGoodsModule_ProvideRcStatusFactory create(HomeGoodsModule module) {
    return new HomeGoodsModule_ProvideRcStatusFactory(module);
  }

  public static RcStatus provideRcStatus(HomeGoodsModule module) {
    // A null RcStatus leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRcStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
