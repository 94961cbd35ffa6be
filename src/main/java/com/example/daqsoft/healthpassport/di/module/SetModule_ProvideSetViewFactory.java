/*
 * Supplies the SetContract.View from SetModule.provideSetView(), calling it on every get() and
 * throwing a NullPointerException with a fixed message when it returns null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.SetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link SetModule#provideSetView()}.
 */
public final class SetModule_ProvideSetViewFactory implements Factory<SetContract.View> {
  private final SetModule module;

  public SetModule_ProvideSetViewFactory(SetModule module) {
    this.module = module;
  }

  @Override
  public SetContract.View get() {
    // Nothing is cached, so repeated calls reach the module each time.
    return provideSetView(module);
  }

  /**
   * Thin static wrapper over the constructor.
   */
  public static SetModule_ProvideSetViewFactory create(SetModule module) {
    return new SetModule_ProvideSetViewFactory(module);
  }

  public static SetContract.View provideSetView(SetModule instance) {
    return Preconditions.checkNotNull(instance.provideSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
