/*
 * Supplies the WebViewExpressContract.View binding by delegating each get() to the static
 * provideWebViewExpressView, which calls the module and rejects a null view.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebViewExpressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewExpressModule_ProvideWebViewExpressViewFactory implements Factory<WebViewExpressContract.View> {
  private final WebViewExpressModule module;

  public WebViewExpressModule_ProvideWebViewExpressViewFactory(WebViewExpressModule module) {
    this.module = module;
  }

  @Override
  public WebViewExpressContract.View get() {
    return provideWebViewExpressView(module);
  }

  /**
   * Static creation helper equal to the constructor; the module is stored as passed, with no null
   * check here.
   */
  public static WebViewExpressModule_ProvideWebViewExpressViewFactory create(
      WebViewExpressModule module) {
    return new WebViewExpressModule_ProvideWebViewExpressViewFactory(module);
  }

  public static WebViewExpressContract.View provideWebViewExpressView(
      WebViewExpressModule instance) {
    // A null view fails fast here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideWebViewExpressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
