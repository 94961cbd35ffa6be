/*
 * Supplies MineScrollStateContract.View by delegating to MineScrollStateModule. get(), create()
 * and the static method all funnel into the single module call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollStateModule_ProvideMineScrollStateViewFactory implements Factory<MineScrollStateContract.View> {
  private final MineScrollStateModule module;

  public MineScrollStateModule_ProvideMineScrollStateViewFactory(MineScrollStateModule module) {
    this.module = module;
  }

  @Override
  public MineScrollStateContract.View get() {
    return provideMineScrollStateView(module);
  }

  public static MineScrollStateModule_ProvideMineScrollStateViewFactory create(
      MineScrollStateModule module) {
    return new MineScrollStateModule_ProvideMineScrollStateViewFactory(module);
  }

  /**
   * Calls provideMineScrollStateView() every time it runs. It throws NullPointerException carrying
   * the quoted message when the module returns null instead of a view.
   */
  public static MineScrollStateContract.View provideMineScrollStateView(MineScrollStateModule instance
      ) {
    return Preconditions.checkNotNull(instance.provideMineScrollStateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
