/*
 * Supplies the WebsContract.View binding by calling the module's provideWebsView on each get() and
 * rejecting a null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.WebsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebsModule_ProvideWebsViewFactory implements Factory<WebsContract.View> {
  private final WebsModule module;

  public WebsModule_ProvideWebsViewFactory(WebsModule module) {
    this.module = module;
  }

  @Override
  public WebsContract.View get() {
    return provideWebsView(module);
  }

  public static WebsModule_ProvideWebsViewFactory create(WebsModule module) {
    return new WebsModule_ProvideWebsViewFactory(module);
  }

  public static WebsContract.View provideWebsView(WebsModule instance) {
    // Throws NullPointerException with this message when the module returns null, so the view
    // binding is never null.
    return Preconditions.checkNotNull(
        instance.provideWebsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
