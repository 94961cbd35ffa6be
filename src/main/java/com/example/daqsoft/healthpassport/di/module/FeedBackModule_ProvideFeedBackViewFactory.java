/*
 * Supplies FeedBackContract.View from FeedBackModule.provideFeedBackView(), checking the result
 * for null. get() delegates to the static provideFeedBackView, which a caller holding only the
 * module can also use.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    // No instance is kept, so repeated get() calls each reach the module method.
    return provideFeedBackView(module);
  }

  public static FeedBackModule_ProvideFeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  public static FeedBackContract.View provideFeedBackView(FeedBackModule module) {
    // A null view from the module causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
