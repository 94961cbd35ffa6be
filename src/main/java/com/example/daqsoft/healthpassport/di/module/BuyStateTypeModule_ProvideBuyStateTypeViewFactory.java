/*
 * Supplies the BuyStateType view: get() passes the stored module to the static provide method,
 * which returns the module's view and throws with the message below when the module yields null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BuyStateTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyStateTypeModule_ProvideBuyStateTypeViewFactory
    implements Factory<BuyStateTypeContract.View> {
  private final BuyStateTypeModule module;

  public BuyStateTypeModule_ProvideBuyStateTypeViewFactory(BuyStateTypeModule module) {
    this.module = module;
  }

  @Override
  public BuyStateTypeContract.View get() {
    return provideBuyStateTypeView(module);
  }

  /**
   * Wraps the module without checking it; a null module fails only once get() calls into it.
   */
  public static BuyStateTypeModule_ProvideBuyStateTypeViewFactory create(
      BuyStateTypeModule module) {
    return new BuyStateTypeModule_ProvideBuyStateTypeViewFactory(module);
  }

  public static BuyStateTypeContract.View provideBuyStateTypeView(BuyStateTypeModule module) {
    return Preconditions.checkNotNull(
        module.provideBuyStateTypeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
