/*
 * Supplies AboutUsContract.View by calling the module's no-argument provideAboutUsView method each
 * time get() runs, keeping nothing between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    return provideAboutUsView(module);
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  public static AboutUsContract.View provideAboutUsView(AboutUsModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive a null view.
    return Preconditions.checkNotNull(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
