/*
 * Exposes the RedPackagePointContract.View that RedPackagePointModule returns, going back to the
 * module on each get() and throwing a NullPointerException if the module answers null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RedPackagePointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RedPackagePointModule#provideRedPackagePointView()}.
 */
public final class RedPackagePointModule_ProvideRedPackagePointViewFactory implements Factory<RedPackagePointContract.View> {
  private final RedPackagePointModule module;

  public RedPackagePointModule_ProvideRedPackagePointViewFactory(RedPackagePointModule module) {
    this.module = module;
  }

  @Override
  public RedPackagePointContract.View get() {
    return provideRedPackagePointView(module);
  }

  /**
   * Static entry point that just wraps the constructor; it performs no check on the module it
   * receives.
   */
  public static RedPackagePointModule_ProvideRedPackagePointViewFactory create(
      RedPackagePointModule module) {
    return new RedPackagePointModule_ProvideRedPackagePointViewFactory(module);
  }

  /**
   * Shared by get() and direct callers, so the not-null rule holds on both paths.
   */
  public static RedPackagePointContract.View provideRedPackagePointView(
      RedPackagePointModule instance) {
    return Preconditions.checkNotNull(instance.provideRedPackagePointView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
