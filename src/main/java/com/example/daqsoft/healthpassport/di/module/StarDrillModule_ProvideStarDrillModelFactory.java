/*
 * Supplies the StarDrill contract's Model: get pulls a StarDrillModel from the injected provider,
 * passes it to the module's provideStarDrillModel and returns the non-null result. The static
 * provideStarDrillModel lets callers skip the provider when they already hold a model.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.StarDrillContract;
import com.example.daqsoft.healthpassport.mvp.model.StarDrillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarDrillModule_ProvideStarDrillModelFactory implements Factory<StarDrillContract.Model> {
  private final StarDrillModule module;

  private final Provider<StarDrillModel> modelProvider;

  public StarDrillModule_ProvideStarDrillModelFactory(StarDrillModule module,
      Provider<StarDrillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StarDrillContract.Model get() {
    // The model is fetched before the module call, so a failure inside the provider surfaces here
    // and the module is never reached.
    return provideStarDrillModel(module, modelProvider.get());
  }

  public static StarDrillModule_ProvideStarDrillModelFactory create(StarDrillModule module,
      Provider<StarDrillModel> modelProvider) {
    return new StarDrillModule_ProvideStarDrillModelFactory(module, modelProvider);
  }

  public static StarDrillContract.Model provideStarDrillModel(StarDrillModule instance,
      StarDrillModel model) {
    return Preconditions.checkNotNull(instance.provideStarDrillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
