/*
 * Provides the RcStatus binding from MineScrollStateModule. Each get() calls the static
 * provideRcStatus, which asks the module and rejects null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.util.RcStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollStateModule_ProvideRcStatusFactory implements Factory<RcStatus> {
  private final MineScrollStateModule module;

  public MineScrollStateModule_ProvideRcStatusFactory(MineScrollStateModule module) {
    this.module = module;
  }

  @Override
  public RcStatus get() {
    return provideRcStatus(module);
  }

  public static MineScrollStateModule_ProvideRcStatusFactory create(MineScrollStateModule module) {
    return new MineScrollStateModule_ProvideRcStatusFactory(module);
  }

  /**
   * No instance is kept here, so every call reaches the module. A null return throws
   * NullPointerException with the quoted message.
   */
  public static RcStatus provideRcStatus(MineScrollStateModule instance) {
    return Preconditions.checkNotNull(instance.provideRcStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
