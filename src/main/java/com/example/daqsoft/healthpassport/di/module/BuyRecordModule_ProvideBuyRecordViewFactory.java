/*
 * Supplies the BuyRecord view: get() passes the stored module to the static provide method, which
 * returns the module's view and throws a NullPointerException with the message below when that
 * view is null. The module is consulted on every call, and nothing is stored besides the module.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordModule_ProvideBuyRecordViewFactory
    implements Factory<BuyRecordContract.View> {
  private final BuyRecordModule module;

  public BuyRecordModule_ProvideBuyRecordViewFactory(BuyRecordModule module) {
    this.module = module;
  }

  @Override
  public BuyRecordContract.View get() {
    return provideBuyRecordView(module);
  }

  public static BuyRecordModule_ProvideBuyRecordViewFactory create(BuyRecordModule module) {
    return new BuyRecordModule_ProvideBuyRecordViewFactory(module);
  }

  public static BuyRecordContract.View provideBuyRecordView(BuyRecordModule module) {
    return Preconditions.checkNotNull(
        module.provideBuyRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
