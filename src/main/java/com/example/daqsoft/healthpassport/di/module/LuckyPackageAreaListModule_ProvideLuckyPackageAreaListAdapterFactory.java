/*
 * Supplies LuckyPackageAreaListAdapter by calling
 * LuckyPackageAreaListModule.provideLuckyPackageAreaListAdapter() each time get() runs. The static
 * provideLuckyPackageAreaListAdapter holds the actual call and the null check, so it can be used
 * with just a module.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.LuckyPackageAreaListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckyPackageAreaListModule_ProvideLuckyPackageAreaListAdapterFactory implements Factory<LuckyPackageAreaListAdapter> {
  /**
   * The module that builds the adapter; it is read on every get() and no adapter is kept here.
   */
  private final LuckyPackageAreaListModule module;

  public LuckyPackageAreaListModule_ProvideLuckyPackageAreaListAdapterFactory(
      LuckyPackageAreaListModule module) {
    this.module = module;
  }

  @Override
  public LuckyPackageAreaListAdapter get() {
    // A new module call happens per get(), so whether adapters are shared depends only on the
    // module method.
    return provideLuckyPackageAreaListAdapter(module);
  }

  public static LuckyPackageAreaListModule_ProvideLuckyPackageAreaListAdapterFactory create(
      LuckyPackageAreaListModule module) {
    return new LuckyPackageAreaListModule_ProvideLuckyPackageAreaListAdapterFactory(module);
  }

  public static LuckyPackageAreaListAdapter provideLuckyPackageAreaListAdapter(
      LuckyPackageAreaListModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message at
    // injection time rather than when the adapter is first used.
    return Preconditions.checkNotNull(
        module.provideLuckyPackageAreaListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
