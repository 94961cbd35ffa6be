/*
 * Supplies the RealNameSuccessContract.View from RealNameSuccessModule: every get() forwards to
 * the module's provideRealNameSuccessView(), and a null answer becomes a NullPointerException
 * carrying a fixed message.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RealNameSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RealNameSuccessModule#provideRealNameSuccessView()}.
 */
public final class RealNameSuccessModule_ProvideRealNameSuccessViewFactory implements Factory<RealNameSuccessContract.View> {
  /**
   * Set once in the constructor and never checked, so a null module makes the first get() fail
   * with a NullPointerException.
   */
  private final RealNameSuccessModule module;

  public RealNameSuccessModule_ProvideRealNameSuccessViewFactory(RealNameSuccessModule module) {
    this.module = module;
  }

  @Override
  public RealNameSuccessContract.View get() {
    // Nothing is stored between calls.
    return provideRealNameSuccessView(module);
  }

  public static RealNameSuccessModule_ProvideRealNameSuccessViewFactory create(
      RealNameSuccessModule module) {
    return new RealNameSuccessModule_ProvideRealNameSuccessViewFactory(module);
  }

  public static RealNameSuccessContract.View provideRealNameSuccessView(
      RealNameSuccessModule instance) {
    return Preconditions.checkNotNull(instance.provideRealNameSuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
