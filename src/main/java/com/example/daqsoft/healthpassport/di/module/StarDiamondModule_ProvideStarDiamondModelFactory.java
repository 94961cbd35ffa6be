/*
 * Supplies the StarDiamond contract's Model to the dependency graph. It takes a StarDiamondModel
 * from the injected provider and hands it to the module's provideStarDiamondModel method. Calls
 * run from get, to the static provide method, to the module. Nothing is cached, so each get
 * repeats the whole chain.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.StarDiamondContract;
import com.example.daqsoft.healthpassport.mvp.model.StarDiamondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarDiamondModule_ProvideStarDiamondModelFactory implements Factory<StarDiamondContract.Model> {
  private final StarDiamondModule module;

  private final Provider<StarDiamondModel> modelProvider;

  public StarDiamondModule_ProvideStarDiamondModelFactory(StarDiamondModule module,
      Provider<StarDiamondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StarDiamondContract.Model get() {
    // The provider is asked again on every call, so whether the model is shared depends on that
    // provider, not on this class.
    return provideStarDiamondModel(module, modelProvider.get());
  }

  public static StarDiamondModule_ProvideStarDiamondModelFactory create(StarDiamondModule module,
      Provider<StarDiamondModel> modelProvider) {
    return new StarDiamondModule_ProvideStarDiamondModelFactory(module, modelProvider);
  }

  public static StarDiamondContract.Model provideStarDiamondModel(StarDiamondModule instance,
      StarDiamondModel model) {
    return Preconditions.checkNotNull(instance.provideStarDiamondModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
