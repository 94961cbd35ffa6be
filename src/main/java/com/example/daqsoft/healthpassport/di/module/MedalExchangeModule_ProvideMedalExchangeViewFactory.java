/*
 * Supplies the MedalExchangeContract.View held by a MedalExchangeModule. get calls the static
 * provideMedalExchangeView, which reads the view from the module and rejects null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MedalExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedalExchangeModule_ProvideMedalExchangeViewFactory
    implements Factory<MedalExchangeContract.View> {
  private final MedalExchangeModule module;

  public MedalExchangeModule_ProvideMedalExchangeViewFactory(MedalExchangeModule module) {
    this.module = module;
  }

  @Override
  public MedalExchangeContract.View get() {
    // Nothing is kept here, so every call asks the module again and returns its current answer.
    return provideMedalExchangeView(module);
  }

  public static MedalExchangeModule_ProvideMedalExchangeViewFactory create(
      MedalExchangeModule module) {
    return new MedalExchangeModule_ProvideMedalExchangeViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static MedalExchangeContract.View provideMedalExchangeView(MedalExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMedalExchangeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
