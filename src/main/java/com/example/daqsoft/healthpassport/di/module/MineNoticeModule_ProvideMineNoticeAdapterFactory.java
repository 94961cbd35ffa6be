/*
 * Supplies a MineNoticeAdapter from MineNoticeModule. get delegates to the static
 * provideMineNoticeAdapter, which calls the module and refuses a null adapter.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineNoticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineNoticeModule_ProvideMineNoticeAdapterFactory
    implements Factory<MineNoticeAdapter> {
  private final MineNoticeModule module;

  public MineNoticeModule_ProvideMineNoticeAdapterFactory(MineNoticeModule module) {
    this.module = module;
  }

  @Override
  public MineNoticeAdapter get() {
    // Each call goes back to the module; whether one adapter is shared depends on that module.
    return provideMineNoticeAdapter(module);
  }

  public static MineNoticeModule_ProvideMineNoticeAdapterFactory create(MineNoticeModule module) {
    return new MineNoticeModule_ProvideMineNoticeAdapterFactory(module);
  }

  /**
   * A null adapter from the module raises NullPointerException with this message.
   */
  public static MineNoticeAdapter provideMineNoticeAdapter(MineNoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineNoticeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
