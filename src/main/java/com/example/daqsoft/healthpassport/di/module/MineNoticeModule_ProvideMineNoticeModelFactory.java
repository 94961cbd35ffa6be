/*
 * Supplies a MineNoticeContract.Model by getting a MineNoticeModel from the injected provider and
 * handing it to MineNoticeModule.provideMineNoticeModel. create builds the factory, get resolves
 * the model, and the static method does the module call and null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeContract;
import com.example.daqsoft.healthpassport.mvp.model.MineNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineNoticeModule_ProvideMineNoticeModelFactory
    implements Factory<MineNoticeContract.Model> {
  private final MineNoticeModule module;

  /**
   * Source of the concrete model, queried on every get; any reuse of the model comes from here.
   */
  private final Provider<MineNoticeModel> modelProvider;

  public MineNoticeModule_ProvideMineNoticeModelFactory(
      MineNoticeModule module, Provider<MineNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineNoticeContract.Model get() {
    // The model is fetched first and then passed to the module.
    return provideMineNoticeModel(module, modelProvider.get());
  }

  public static MineNoticeModule_ProvideMineNoticeModelFactory create(
      MineNoticeModule module, Provider<MineNoticeModel> modelProvider) {
    return new MineNoticeModule_ProvideMineNoticeModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static MineNoticeContract.Model provideMineNoticeModel(
      MineNoticeModule instance, MineNoticeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMineNoticeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
