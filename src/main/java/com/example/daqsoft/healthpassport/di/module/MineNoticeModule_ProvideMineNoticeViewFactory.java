/*
 * Supplies the MineNoticeContract.View kept by a MineNoticeModule. get calls the static
 * provideMineNoticeView, which asks the module and rejects a null view.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineNoticeModule_ProvideMineNoticeViewFactory
    implements Factory<MineNoticeContract.View> {
  private final MineNoticeModule module;

  public MineNoticeModule_ProvideMineNoticeViewFactory(MineNoticeModule module) {
    this.module = module;
  }

  @Override
  public MineNoticeContract.View get() {
    // No result is stored, so every call consults the module again.
    return provideMineNoticeView(module);
  }

  public static MineNoticeModule_ProvideMineNoticeViewFactory create(MineNoticeModule module) {
    return new MineNoticeModule_ProvideMineNoticeViewFactory(module);
  }

  /**
   * A null view from the module causes a NullPointerException carrying this message.
   */
  public static MineNoticeContract.View provideMineNoticeView(MineNoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineNoticeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
