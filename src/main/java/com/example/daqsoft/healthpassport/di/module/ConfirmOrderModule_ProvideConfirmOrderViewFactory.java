/*
 * Returns the ConfirmOrderContract.View supplied by a ConfirmOrderModule: get() delegates to the
 * static provideConfirmOrderView, which throws NullPointerException with the message shown if the
 * module gives null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideConfirmOrderViewFactory implements Factory<ConfirmOrderContract.View> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideConfirmOrderViewFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderContract.View get() {
    return provideConfirmOrderView(module);
  }

  public static ConfirmOrderModule_ProvideConfirmOrderViewFactory create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideConfirmOrderViewFactory(module);
  }

  /**
   * Static, so the same checked lookup is reachable with just a module and no factory object.
   */
  public static ConfirmOrderContract.View provideConfirmOrderView(ConfirmOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideConfirmOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
