/*
 * Supplies MineScrollContract.View to Dagger by calling MineScrollModule.provideMineScrollView()
 * on each get(); nothing is cached here.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollModule_ProvideMineScrollViewFactory implements Factory<MineScrollContract.View> {
  private final MineScrollModule module;

  public MineScrollModule_ProvideMineScrollViewFactory(MineScrollModule module) {
    this.module = module;
  }

  @Override
  public MineScrollContract.View get() {
    return provideMineScrollView(module);
  }

  public static MineScrollModule_ProvideMineScrollViewFactory create(MineScrollModule module) {
    return new MineScrollModule_ProvideMineScrollViewFactory(module);
  }

  /**
   * Static, so a component can call it directly with the module. A null return becomes a
   * NullPointerException with the quoted message.
   */
  public static MineScrollContract.View provideMineScrollView(MineScrollModule instance) {
    return Preconditions.checkNotNull(instance.provideMineScrollView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
