/*
 * Supplies a LuckyPackageContract.View by delegating to LuckyPackageModule.provideLuckyPackageView
 * on each get(). The stored module is the only state, and no result is cached.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckyPackageModule_ProvideLuckyPackageViewFactory
    implements Factory<LuckyPackageContract.View> {
  private final LuckyPackageModule module;

  public LuckyPackageModule_ProvideLuckyPackageViewFactory(LuckyPackageModule module) {
    this.module = module;
  }

  @Override
  public LuckyPackageContract.View get() {
    return provideLuckyPackageView(module);
  }

  public static LuckyPackageModule_ProvideLuckyPackageViewFactory create(
      LuckyPackageModule module) {
    return new LuckyPackageModule_ProvideLuckyPackageViewFactory(module);
  }

  /**
   * Static entry point that works without a factory object. A null view from the module raises
   * NullPointerException with the message below.
   */
  public static LuckyPackageContract.View provideLuckyPackageView(LuckyPackageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLuckyPackageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
