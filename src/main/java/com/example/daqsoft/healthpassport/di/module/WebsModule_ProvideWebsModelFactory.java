/*
 * Supplies the WebsContract.Model binding: get() takes a WebsModel from modelProvider, passes it
 * to the module's provideWebsModel and returns that result after a null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebsContract;
import com.example.daqsoft.healthpassport.mvp.model.WebsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebsModule_ProvideWebsModelFactory implements Factory<WebsContract.Model> {
  private final WebsModule module;

  private final Provider<WebsModel> modelProvider;

  public WebsModule_ProvideWebsModelFactory(WebsModule module, Provider<WebsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebsContract.Model get() {
    // The provider is consulted on every call, so the model's lifetime is decided by the provider
    // and the module, not here.
    return provideWebsModel(module, modelProvider.get());
  }

  public static WebsModule_ProvideWebsModelFactory create(
      WebsModule module, Provider<WebsModel> modelProvider) {
    return new WebsModule_ProvideWebsModelFactory(module, modelProvider);
  }

  public static WebsContract.Model provideWebsModel(WebsModule instance, WebsModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWebsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
