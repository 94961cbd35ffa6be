/*
 * Supplies the WebViewContract.View binding by asking the module for its view on each get() and
 * throwing NullPointerException if the module returns null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideWebViewViewFactory implements Factory<WebViewContract.View> {
  private final WebViewModule module;

  public WebViewModule_ProvideWebViewViewFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.View get() {
    return provideWebViewView(module);
  }

  public static WebViewModule_ProvideWebViewViewFactory create(WebViewModule module) {
    return new WebViewModule_ProvideWebViewViewFactory(module);
  }

  /**
   * Shared by get() and outside callers, so both paths apply the same null check.
   */
  public static WebViewContract.View provideWebViewView(WebViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
