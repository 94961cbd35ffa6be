/*
 * Supplies the PointMailGoods contract view to Dagger by calling PointMailGoodsModule on each get.
 * The factory stores only the module.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PointMailGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointMailGoodsModule_ProvidePointMailGoodsViewFactory implements Factory<PointMailGoodsContract.View> {
  /**
   * Module that returns the view; fixed at construction.
   */
  private final PointMailGoodsModule module;

  public PointMailGoodsModule_ProvidePointMailGoodsViewFactory(PointMailGoodsModule module) {
    this.module = module;
  }

  @Override
  public PointMailGoodsContract.View get() {
    // Each call reaches the module anew through the shared static method.
    return providePointMailGoodsView(module);
  }

  public static PointMailGoodsModule_ProvidePointMailGoodsViewFactory create(
      PointMailGoodsModule module) {
    return new PointMailGoodsModule_ProvidePointMailGoodsViewFactory(module);
  }

  public static PointMailGoodsContract.View providePointMailGoodsView(PointMailGoodsModule instance) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.providePointMailGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
