/*
 * Supplies the BuyStateType model behind its contract interface. Each get() obtains a concrete
 * model from the injected provider and hands it, with the stored module, to the static provide
 * method. There the module decides what is returned, and a null answer is rejected.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BuyStateTypeContract;
import com.example.daqsoft.healthpassport.mvp.model.BuyStateTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyStateTypeModule_ProvideBuyStateTypeModelFactory
    implements Factory<BuyStateTypeContract.Model> {
  private final BuyStateTypeModule module;

  /**
   * Asked once per get(); whether it hands out a new model or a shared one is set by that
   * provider's own binding.
   */
  private final Provider<BuyStateTypeModel> modelProvider;

  public BuyStateTypeModule_ProvideBuyStateTypeModelFactory(
      BuyStateTypeModule module, Provider<BuyStateTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyStateTypeContract.Model get() {
    return provideBuyStateTypeModel(module, modelProvider.get());
  }

  public static BuyStateTypeModule_ProvideBuyStateTypeModelFactory create(
      BuyStateTypeModule module, Provider<BuyStateTypeModel> modelProvider) {
    return new BuyStateTypeModule_ProvideBuyStateTypeModelFactory(module, modelProvider);
  }

  public static BuyStateTypeContract.Model provideBuyStateTypeModel(
      BuyStateTypeModule module, BuyStateTypeModel model) {
    return Preconditions.checkNotNull(
        module.provideBuyStateTypeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
