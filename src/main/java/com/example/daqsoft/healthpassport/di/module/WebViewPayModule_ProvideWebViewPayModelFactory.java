/*
 * Supplies the WebViewPayContract.Model binding: get() pulls a WebViewPayModel from the held
 * provider, hands it to the module's provideWebViewPayModel and returns the result once it is
 * checked for null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebViewPayContract;
import com.example.daqsoft.healthpassport.mvp.model.WebViewPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewPayModule_ProvideWebViewPayModelFactory implements Factory<WebViewPayContract.Model> {
  private final WebViewPayModule module;

  private final Provider<WebViewPayModel> modelProvider;

  public WebViewPayModule_ProvideWebViewPayModelFactory(
      WebViewPayModule module, Provider<WebViewPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewPayContract.Model get() {
    return provideWebViewPayModel(module, modelProvider.get());
  }

  /**
   * Static helper equivalent to the constructor; neither argument is null-checked here.
   */
  public static WebViewPayModule_ProvideWebViewPayModelFactory create(
      WebViewPayModule module, Provider<WebViewPayModel> modelProvider) {
    return new WebViewPayModule_ProvideWebViewPayModelFactory(module, modelProvider);
  }

  public static WebViewPayContract.Model provideWebViewPayModel(
      WebViewPayModule instance, WebViewPayModel model) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWebViewPayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
