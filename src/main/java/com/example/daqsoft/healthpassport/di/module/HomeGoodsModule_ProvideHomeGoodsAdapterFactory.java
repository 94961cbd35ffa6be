/*
 * Hands out the HomeGoodsAdapter returned by HomeGoodsModule.provideHomeGoodsAdapter(), checked
 * for null each time. get() delegates to the static provideHomeGoodsAdapter.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.HomeGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeGoodsModule_ProvideHomeGoodsAdapterFactory implements Factory<HomeGoodsAdapter> {
  private final HomeGoodsModule module;

  public HomeGoodsModule_ProvideHomeGoodsAdapterFactory(HomeGoodsModule module) {
    this.module = module;
  }

  @Override
  public HomeGoodsAdapter get() {
    // The adapter is not stored, so each get() asks the module again.
    return provideHomeGoodsAdapter(module);
  }

  public static HomeGoodsModule_ProvideHomeGoodsAdapterFactory create(HomeGoodsModule module) {
    return new HomeGoodsModule_ProvideHomeGoodsAdapterFactory(module);
  }

  public static HomeGoodsAdapter provideHomeGoodsAdapter(HomeGoodsModule module) {
    // A null adapter from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideHomeGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
