/*
 * Provides FeedBackContract.Model in two steps. On each get() it takes a FeedBackModel from
 * modelProvider, then passes it to FeedBackModule.provideFeedBackModel and returns the result
 * typed as the contract. The static provideFeedBackModel runs the second step alone for a caller
 * that already holds a model.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.FeedBackContract;
import com.example.daqsoft.healthpassport.mvp.model.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  /**
   * modelProvider is asked again on every get(), so whether models are shared depends on how this
   * provider is scoped.
   */
  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // The concrete model is fetched first because the module method needs it as its argument.
    return provideFeedBackModel(module, modelProvider.get());
  }

  public static FeedBackModule_ProvideFeedBackModelFactory create(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  public static FeedBackContract.Model provideFeedBackModel(
      FeedBackModule instance, FeedBackModel model) {
    // The module's result must not be null; checkNotNull throws a NullPointerException with this
    // message if it is.
    return Preconditions.checkNotNull(
        instance.provideFeedBackModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
