/*
 * Supplies the point-mall goods adapter to Dagger by delegating each get call to
 * PointMailGoodsModule. No adapter is stored, so every call reaches the module.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointMailGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointMailGoodsModule_ProvidePointMailGoodsAdapterFactory implements Factory<PointMailGoodsAdapter> {
  /**
   * Module whose providePointMailGoodsAdapter method does the construction; set once.
   */
  private final PointMailGoodsModule module;

  public PointMailGoodsModule_ProvidePointMailGoodsAdapterFactory(PointMailGoodsModule module) {
    this.module = module;
  }

  @Override
  public PointMailGoodsAdapter get() {
    // Uses the static method so the null check is not duplicated.
    return providePointMailGoodsAdapter(module);
  }

  public static PointMailGoodsModule_ProvidePointMailGoodsAdapterFactory create(
      PointMailGoodsModule module) {
    return new PointMailGoodsModule_ProvidePointMailGoodsAdapterFactory(module);
  }

  public static PointMailGoodsAdapter providePointMailGoodsAdapter(PointMailGoodsModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePointMailGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
