/*
 * Supplies the StarDiamond contract's View by delegating to the module's provideStarDiamondView
 * method; get calls the static provide method, and the module stored at construction is the only
 * state.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.StarDiamondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarDiamondModule_ProvideStarDiamondViewFactory implements Factory<StarDiamondContract.View> {
  private final StarDiamondModule module;

  public StarDiamondModule_ProvideStarDiamondViewFactory(StarDiamondModule module) {
    this.module = module;
  }

  @Override
  public StarDiamondContract.View get() {
    return provideStarDiamondView(module);
  }

  public static StarDiamondModule_ProvideStarDiamondViewFactory create(StarDiamondModule module) {
    return new StarDiamondModule_ProvideStarDiamondViewFactory(module);
  }

  public static StarDiamondContract.View provideStarDiamondView(StarDiamondModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideStarDiamondView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
