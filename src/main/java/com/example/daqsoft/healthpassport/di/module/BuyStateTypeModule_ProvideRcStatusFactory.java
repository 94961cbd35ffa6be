/*
 * Provides the RcStatus object for the BuyStateType module: get() forwards the stored module to
 * the static provide method, which returns the module's instance and throws a NullPointerException
 * rather than hand out null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.util.RcStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyStateTypeModule_ProvideRcStatusFactory implements Factory<RcStatus> {
  private final BuyStateTypeModule module;

  public BuyStateTypeModule_ProvideRcStatusFactory(BuyStateTypeModule module) {
    this.module = module;
  }

  @Override
  public RcStatus get() {
    return provideRcStatus(module);
  }

  public static BuyStateTypeModule_ProvideRcStatusFactory create(BuyStateTypeModule module) {
    return new BuyStateTypeModule_ProvideRcStatusFactory(module);
  }

  public static RcStatus provideRcStatus(BuyStateTypeModule module) {
    return Preconditions.checkNotNull(
        module.provideRcStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
