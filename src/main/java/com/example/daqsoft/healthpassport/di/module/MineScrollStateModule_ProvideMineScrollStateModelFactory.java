/*
 * Produces MineScrollStateContract.Model for Dagger. get() takes a MineScrollStateModel from
 * modelProvider and passes it to MineScrollStateModule.provideMineScrollStateModel, returning the
 * result once it is known to be non-null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollStateContract;
import com.example.daqsoft.healthpassport.mvp.model.MineScrollStateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineScrollStateModule_ProvideMineScrollStateModelFactory implements Factory<MineScrollStateContract.Model> {
  private final MineScrollStateModule module;

  /**
   * Queried before the module method on every get(), so a failure here stops the call before the
   * module is reached.
   */
  private final Provider<MineScrollStateModel> modelProvider;

  public MineScrollStateModule_ProvideMineScrollStateModelFactory(MineScrollStateModule module,
      Provider<MineScrollStateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineScrollStateContract.Model get() {
    return provideMineScrollStateModel(module, modelProvider.get());
  }

  public static MineScrollStateModule_ProvideMineScrollStateModelFactory create(
      MineScrollStateModule module, Provider<MineScrollStateModel> modelProvider) {
    return new MineScrollStateModule_ProvideMineScrollStateModelFactory(module, modelProvider);
  }

  /**
   * Usable directly with an already built model. The module's return is checked, and a null throws
   * NullPointerException with the quoted message.
   */
  public static MineScrollStateContract.Model provideMineScrollStateModel(
      MineScrollStateModule instance, MineScrollStateModel model) {
    return Preconditions.checkNotNull(instance.provideMineScrollStateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
