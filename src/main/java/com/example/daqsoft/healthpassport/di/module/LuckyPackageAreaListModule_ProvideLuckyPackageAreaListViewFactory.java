/*
 * Supplies a LuckyPackageAreaListContract.View by calling the module's
 * provideLuckyPackageAreaListView, with no arguments, on each get(). The module passed to create
 * or to the constructor is the only state. It is stored without a check, so a null module fails
 * only when get() runs.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageAreaListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckyPackageAreaListModule_ProvideLuckyPackageAreaListViewFactory
    implements Factory<LuckyPackageAreaListContract.View> {
  private final LuckyPackageAreaListModule module;

  public LuckyPackageAreaListModule_ProvideLuckyPackageAreaListViewFactory(
      LuckyPackageAreaListModule module) {
    this.module = module;
  }

  @Override
  public LuckyPackageAreaListContract.View get() {
    return provideLuckyPackageAreaListView(module);
  }

  public static LuckyPackageAreaListModule_ProvideLuckyPackageAreaListViewFactory create(
      LuckyPackageAreaListModule module) {
    return new LuckyPackageAreaListModule_ProvideLuckyPackageAreaListViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static LuckyPackageAreaListContract.View provideLuckyPackageAreaListView(
      LuckyPackageAreaListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLuckyPackageAreaListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
