/*
 * Supplies the RealNameAlreadyContract.View by asking the held RealNameAlreadyModule for it on
 * every get() call and rejecting a null answer. The view therefore comes from whatever the module
 * was built with, and this class adds only the null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RealNameAlreadyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RealNameAlreadyModule#provideRealNameAlreadyView()}.
 */
public final class RealNameAlreadyModule_ProvideRealNameAlreadyViewFactory implements Factory<RealNameAlreadyContract.View> {
  private final RealNameAlreadyModule module;

  public RealNameAlreadyModule_ProvideRealNameAlreadyViewFactory(RealNameAlreadyModule module) {
    this.module = module;
  }

  @Override
  public RealNameAlreadyContract.View get() {
    // No result is kept here, so each call reaches the module again.
    return provideRealNameAlreadyView(module);
  }

  public static RealNameAlreadyModule_ProvideRealNameAlreadyViewFactory create(
      RealNameAlreadyModule module) {
    return new RealNameAlreadyModule_ProvideRealNameAlreadyViewFactory(module);
  }

  public static RealNameAlreadyContract.View provideRealNameAlreadyView(
      RealNameAlreadyModule instance) {
    return Preconditions.checkNotNull(instance.provideRealNameAlreadyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
