/*
 * Builds the MineScrollContract.Model binding in two steps. get() first pulls a MineScrollModel
 * from modelProvider, then passes it to the module, whose result is checked for null and returned
 * as the contract type.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollContract;
import com.example.daqsoft.healthpassport.mvp.model.MineScrollModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineScrollModule_ProvideMineScrollModelFactory implements Factory<MineScrollContract.Model> {
  private final MineScrollModule module;

  /**
   * Supplies the concrete model and is queried on every get(), so whether callers share one model
   * depends on how this provider is scoped.
   */
  private final Provider<MineScrollModel> modelProvider;

  public MineScrollModule_ProvideMineScrollModelFactory(MineScrollModule module,
      Provider<MineScrollModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineScrollContract.Model get() {
    return provideMineScrollModel(module, modelProvider.get());
  }

  public static MineScrollModule_ProvideMineScrollModelFactory create(MineScrollModule module,
      Provider<MineScrollModel> modelProvider) {
    return new MineScrollModule_ProvideMineScrollModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null.
   */
  public static MineScrollContract.Model provideMineScrollModel(MineScrollModule instance,
      MineScrollModel model) {
    return Preconditions.checkNotNull(instance.provideMineScrollModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
