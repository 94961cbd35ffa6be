/*
 * Supplies the StarDrill contract's View by delegating to the module's provideStarDrillView on
 * every get, keeping only the module reference as state.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.StarDrillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarDrillModule_ProvideStarDrillViewFactory implements Factory<StarDrillContract.View> {
  private final StarDrillModule module;

  public StarDrillModule_ProvideStarDrillViewFactory(StarDrillModule module) {
    this.module = module;
  }

  @Override
  public StarDrillContract.View get() {
    return provideStarDrillView(module);
  }

  public static StarDrillModule_ProvideStarDrillViewFactory create(StarDrillModule module) {
    return new StarDrillModule_ProvideStarDrillViewFactory(module);
  }

  public static StarDrillContract.View provideStarDrillView(StarDrillModule instance) {
    // The module's value is returned as is when non-null; a null raises a NullPointerException
    // with the fixed message.
    return Preconditions.checkNotNull(instance.provideStarDrillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
