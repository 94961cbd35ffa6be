/*
 * Supplies the bonus-record model under its contract interface. get() first pulls a concrete model
 * from the injected provider. It then passes that model and the stored module to the static
 * provide method, whose null check throws if the module returns nothing.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.BonusRecordContract;
import com.example.daqsoft.healthpassport.mvp.model.BonusRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusRecordModule_ProvideBonusRecordModelFactory
    implements Factory<BonusRecordContract.Model> {
  private final BonusRecordModule module;

  /**
   * Queried on every get(), so the binding behind this provider decides whether each call sees a
   * fresh model or a shared one.
   */
  private final Provider<BonusRecordModel> modelProvider;

  public BonusRecordModule_ProvideBonusRecordModelFactory(
      BonusRecordModule module, Provider<BonusRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BonusRecordContract.Model get() {
    return provideBonusRecordModel(module, modelProvider.get());
  }

  public static BonusRecordModule_ProvideBonusRecordModelFactory create(
      BonusRecordModule module, Provider<BonusRecordModel> modelProvider) {
    return new BonusRecordModule_ProvideBonusRecordModelFactory(module, modelProvider);
  }

  public static BonusRecordContract.Model provideBonusRecordModel(
      BonusRecordModule module, BonusRecordModel model) {
    return Preconditions.checkNotNull(
        module.provideBonusRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
