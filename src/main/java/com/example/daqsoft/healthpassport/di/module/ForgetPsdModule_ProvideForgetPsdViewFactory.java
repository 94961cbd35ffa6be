/*
 * Produces ForgetPsdContract.View from ForgetPsdModule.provideForgetPsdView(). get() routes
 * through the static provideForgetPsdView, so both paths share the same null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ForgetPsdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPsdModule_ProvideForgetPsdViewFactory implements Factory<ForgetPsdContract.View> {
  private final ForgetPsdModule module;

  public ForgetPsdModule_ProvideForgetPsdViewFactory(ForgetPsdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPsdContract.View get() {
    // This class stores no view, so every get() asks the module again.
    return provideForgetPsdView(module);
  }

  public static ForgetPsdModule_ProvideForgetPsdViewFactory create(ForgetPsdModule module) {
    return new ForgetPsdModule_ProvideForgetPsdViewFactory(module);
  }

  public static ForgetPsdContract.View provideForgetPsdView(ForgetPsdModule module) {
    // If the module hands back null, checkNotNull throws a NullPointerException with the text
    // below.
    return Preconditions.checkNotNull(
        module.provideForgetPsdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
