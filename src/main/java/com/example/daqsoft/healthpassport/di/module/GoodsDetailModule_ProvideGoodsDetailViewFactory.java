/*
 * Supplies GoodsDetailContract.View from GoodsDetailModule.provideGoodsDetailView() and rejects
 * null. The instance method get() and the static provideGoodsDetailView give the same result, so
 * code holding only the module can call the static form.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailModule_ProvideGoodsDetailViewFactory implements Factory<GoodsDetailContract.View> {
  private final GoodsDetailModule module;

  public GoodsDetailModule_ProvideGoodsDetailViewFactory(GoodsDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View get() {
    // No caching happens here; each get() calls the module method once more.
    return provideGoodsDetailView(module);
  }

  public static GoodsDetailModule_ProvideGoodsDetailViewFactory create(GoodsDetailModule module) {
    return new GoodsDetailModule_ProvideGoodsDetailViewFactory(module);
  }

  public static GoodsDetailContract.View provideGoodsDetailView(GoodsDetailModule module) {
    // checkNotNull throws a NullPointerException with the message below when the view is null.
    return Preconditions.checkNotNull(
        module.provideGoodsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
