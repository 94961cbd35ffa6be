/*
 * Supplies the MineScrollExchangeContract.View binding to Dagger by delegating to
 * MineScrollExchangeModule. get() forwards to the static provider, which calls the module and
 * rejects a null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollExchangeModule_ProvideMineScrollExchangeViewFactory implements Factory<MineScrollExchangeContract.View> {
  /**
   * The module's provideMineScrollExchangeView() produces every value. It is stored as passed, so
   * a null module fails only when get() runs.
   */
  private final MineScrollExchangeModule module;

  public MineScrollExchangeModule_ProvideMineScrollExchangeViewFactory(
      MineScrollExchangeModule module) {
    this.module = module;
  }

  @Override
  public MineScrollExchangeContract.View get() {
    return provideMineScrollExchangeView(module);
  }

  public static MineScrollExchangeModule_ProvideMineScrollExchangeViewFactory create(
      MineScrollExchangeModule module) {
    return new MineScrollExchangeModule_ProvideMineScrollExchangeViewFactory(module);
  }

  public static MineScrollExchangeContract.View provideMineScrollExchangeView(
      MineScrollExchangeModule instance) {
    return Preconditions.checkNotNull(instance.provideMineScrollExchangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
