/*
 * Produces HomeGoodsContract.View from HomeGoodsModule.provideHomeGoodsView() and rejects a null
 * view. get() and the static provideHomeGoodsView share one path and one null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.HomeGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeGoodsModule_ProvideHomeGoodsViewFactory implements Factory<HomeGoodsContract.View> {
  private final HomeGoodsModule module;

  public HomeGoodsModule_ProvideHomeGoodsViewFactory(HomeGoodsModule module) {
    this.module = module;
  }

  @Override
  public HomeGoodsContract.View get() {
    // No result is cached, so every get() reaches the module method.
    return provideHomeGoodsView(module);
  }

  public static HomeGoodsModule_ProvideHomeGoodsViewFactory create(HomeGoodsModule module) {
    return new HomeGoodsModule_ProvideHomeGoodsViewFactory(module);
  }

  public static HomeGoodsContract.View provideHomeGoodsView(HomeGoodsModule module) {
    // When the module returns null, a NullPointerException with the text below is thrown.
    return Preconditions.checkNotNull(
        module.provideHomeGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
