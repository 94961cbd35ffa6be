/*
 * Turns a concrete CashOutRecordModel into the CashOutRecordContract.Model interface: get() first
 * pulls a model from modelProvider, then passes it to the module's provideCashOutRecordModel, and
 * a null return throws NullPointerException.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.CashOutRecordContract;
import com.example.daqsoft.healthpassport.mvp.model.CashOutRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutRecordModule_ProvideCashOutRecordModelFactory implements Factory<CashOutRecordContract.Model> {
  private final CashOutRecordModule module;

  /**
   * Source of the concrete model; it is asked anew on each get(), so whether the same model comes
   * back depends on how this provider is bound.
   */
  private final Provider<CashOutRecordModel> modelProvider;

  public CashOutRecordModule_ProvideCashOutRecordModelFactory(CashOutRecordModule module,
      Provider<CashOutRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CashOutRecordContract.Model get() {
    return provideCashOutRecordModel(module, modelProvider.get());
  }

  public static CashOutRecordModule_ProvideCashOutRecordModelFactory create(
      CashOutRecordModule module, Provider<CashOutRecordModel> modelProvider) {
    return new CashOutRecordModule_ProvideCashOutRecordModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built model, so it can be called directly without any provider or factory.
   */
  public static CashOutRecordContract.Model provideCashOutRecordModel(CashOutRecordModule instance,
      CashOutRecordModel model) {
    return Preconditions.checkNotNull(instance.provideCashOutRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
