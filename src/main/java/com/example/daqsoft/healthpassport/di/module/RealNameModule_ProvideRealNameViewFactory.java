/*
 * Returns the RealNameContract.View held or created by RealNameModule, calling
 * provideRealNameView() on each get() and throwing a NullPointerException with a fixed message
 * when the module returns null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RealNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RealNameModule#provideRealNameView()}.
 */
public final class RealNameModule_ProvideRealNameViewFactory implements Factory<RealNameContract.View> {
  private final RealNameModule module;

  public RealNameModule_ProvideRealNameViewFactory(RealNameModule module) {
    this.module = module;
  }

  @Override
  public RealNameContract.View get() {
    return provideRealNameView(module);
  }

  public static RealNameModule_ProvideRealNameViewFactory create(RealNameModule module) {
    return new RealNameModule_ProvideRealNameViewFactory(module);
  }

  /**
   * Both get() and outside callers go through this one method, so the null check applies on either
   * path.
   */
  public static RealNameContract.View provideRealNameView(RealNameModule instance) {
    return Preconditions.checkNotNull(instance.provideRealNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
