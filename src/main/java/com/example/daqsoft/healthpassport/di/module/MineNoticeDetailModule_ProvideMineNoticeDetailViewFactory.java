/*
 * Supplies the MineNoticeDetailContract.View held by a MineNoticeDetailModule. get calls the
 * static provideMineNoticeDetailView, which reads the view from the module and rejects null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineNoticeDetailModule_ProvideMineNoticeDetailViewFactory
    implements Factory<MineNoticeDetailContract.View> {
  private final MineNoticeDetailModule module;

  public MineNoticeDetailModule_ProvideMineNoticeDetailViewFactory(
      MineNoticeDetailModule module) {
    this.module = module;
  }

  @Override
  public MineNoticeDetailContract.View get() {
    // Nothing is stored, so each call returns whatever the module gives at that moment.
    return provideMineNoticeDetailView(module);
  }

  public static MineNoticeDetailModule_ProvideMineNoticeDetailViewFactory create(
      MineNoticeDetailModule module) {
    return new MineNoticeDetailModule_ProvideMineNoticeDetailViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so dependents
   * never get a null view.
   */
  public static MineNoticeDetailContract.View provideMineNoticeDetailView(
      MineNoticeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineNoticeDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
