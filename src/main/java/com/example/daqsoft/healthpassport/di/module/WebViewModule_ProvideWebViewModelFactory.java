/*
 * Supplies the WebViewContract.Model binding: get() obtains a WebViewModel from modelProvider,
 * passes it to the module's provideWebViewModel and returns the non-null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebViewContract;
import com.example.daqsoft.healthpassport.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewModelFactory implements Factory<WebViewContract.Model> {
  private final WebViewModule module;

  private final Provider<WebViewModel> modelProvider;

  public WebViewModule_ProvideWebViewModelFactory(
      WebViewModule module, Provider<WebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewContract.Model get() {
    // A fresh provider lookup happens on each call, and this class caches nothing.
    return provideWebViewModel(module, modelProvider.get());
  }

  public static WebViewModule_ProvideWebViewModelFactory create(
      WebViewModule module, Provider<WebViewModel> modelProvider) {
    return new WebViewModule_ProvideWebViewModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory, given a module and a model; it performs the same conversion and
   * null check as get().
   */
  public static WebViewContract.Model provideWebViewModel(
      WebViewModule instance, WebViewModel model) {
    return Preconditions.checkNotNull(
        instance.provideWebViewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
