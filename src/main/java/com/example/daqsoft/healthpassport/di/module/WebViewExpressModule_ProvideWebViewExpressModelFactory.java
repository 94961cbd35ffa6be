/*
 * Supplies the WebViewExpressContract.Model binding: the constructor stores the module and a
 * WebViewExpressModel provider, and get() fetches a model, hands it to the module's
 * provideWebViewExpressModel and returns that value after a null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebViewExpressContract;
import com.example.daqsoft.healthpassport.mvp.model.WebViewExpressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewExpressModule_ProvideWebViewExpressModelFactory implements Factory<WebViewExpressContract.Model> {
  private final WebViewExpressModule module;

  /**
   * Source of the concrete model handed to the module, read once per get() call.
   */
  private final Provider<WebViewExpressModel> modelProvider;

  public WebViewExpressModule_ProvideWebViewExpressModelFactory(
      WebViewExpressModule module, Provider<WebViewExpressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewExpressContract.Model get() {
    return provideWebViewExpressModel(module, modelProvider.get());
  }

  public static WebViewExpressModule_ProvideWebViewExpressModelFactory create(
      WebViewExpressModule module, Provider<WebViewExpressModel> modelProvider) {
    return new WebViewExpressModule_ProvideWebViewExpressModelFactory(module, modelProvider);
  }

  public static WebViewExpressContract.Model provideWebViewExpressModel(
      WebViewExpressModule instance, WebViewExpressModel model) {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // receive null here.
    return Preconditions.checkNotNull(
        instance.provideWebViewExpressModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
