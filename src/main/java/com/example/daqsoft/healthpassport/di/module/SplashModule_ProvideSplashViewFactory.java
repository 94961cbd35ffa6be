/*
 * Returns the SplashContract.View given by SplashModule.provideSplashView(), calling the module on
 * each get() and rejecting null with a NullPointerException carrying a fixed message.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link SplashModule#provideSplashView()}.
 */
public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  /**
   * Stored without a null check, so a null module fails on the first get().
   */
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return provideSplashView(module);
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /**
   * Used by get() and by outside callers alike.
   */
  public static SplashContract.View provideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
