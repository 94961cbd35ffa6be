/*
 * Supplies the WebViewPayContract.View binding: each get() calls the module's
 * provideWebViewPayView through the static helper and returns the view, failing with
 * NullPointerException on null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebViewPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewPayModule_ProvideWebViewPayViewFactory implements Factory<WebViewPayContract.View> {
  private final WebViewPayModule module;

  public WebViewPayModule_ProvideWebViewPayViewFactory(WebViewPayModule module) {
    this.module = module;
  }

  @Override
  public WebViewPayContract.View get() {
    return provideWebViewPayView(module);
  }

  /**
   * Builds a factory around the given module; the module is not checked for null until get() is
   * called.
   */
  public static WebViewPayModule_ProvideWebViewPayViewFactory create(WebViewPayModule module) {
    return new WebViewPayModule_ProvideWebViewPayViewFactory(module);
  }

  public static WebViewPayContract.View provideWebViewPayView(WebViewPayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebViewPayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
