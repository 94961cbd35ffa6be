/*
 * Supplies a MineNoticeDetailContract.Model by getting a MineNoticeDetailModel from the injected
 * provider and passing it to MineNoticeDetailModule.provideMineNoticeDetailModel. The container
 * uses create to build the factory and get to resolve the model, and the static method performs
 * the module call and null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeDetailContract;
import com.example.daqsoft.healthpassport.mvp.model.MineNoticeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineNoticeDetailModule_ProvideMineNoticeDetailModelFactory
    implements Factory<MineNoticeDetailContract.Model> {
  private final MineNoticeDetailModule module;

  /**
   * Provider of the concrete model. It is read on every get, so scoping of the model is decided by
   * this provider.
   */
  private final Provider<MineNoticeDetailModel> modelProvider;

  public MineNoticeDetailModule_ProvideMineNoticeDetailModelFactory(
      MineNoticeDetailModule module, Provider<MineNoticeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineNoticeDetailContract.Model get() {
    // The model is resolved before the module method is called, so the module always receives an
    // instance from the provider.
    return provideMineNoticeDetailModel(module, modelProvider.get());
  }

  public static MineNoticeDetailModule_ProvideMineNoticeDetailModelFactory create(
      MineNoticeDetailModule module, Provider<MineNoticeDetailModel> modelProvider) {
    return new MineNoticeDetailModule_ProvideMineNoticeDetailModelFactory(module, modelProvider);
  }

  /**
   * If the module returns null, NullPointerException with the message below is thrown instead of
   * passing null on.
   */
  public static MineNoticeDetailContract.Model provideMineNoticeDetailModel(
      MineNoticeDetailModule instance, MineNoticeDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideMineNoticeDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
