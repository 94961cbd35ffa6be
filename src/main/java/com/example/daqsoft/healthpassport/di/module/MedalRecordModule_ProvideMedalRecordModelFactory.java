/*
 * Supplies a MedalRecordContract.Model by getting a MedalRecordModel from the injected provider
 * and passing it to MedalRecordModule.provideMedalRecordModel. create builds the factory, get
 * resolves the model, and the static method performs the module call and null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MedalRecordContract;
import com.example.daqsoft.healthpassport.mvp.model.MedalRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedalRecordModule_ProvideMedalRecordModelFactory
    implements Factory<MedalRecordContract.Model> {
  private final MedalRecordModule module;

  /**
   * Source of the concrete model, read anew on every get, so reuse depends on the provider.
   */
  private final Provider<MedalRecordModel> modelProvider;

  public MedalRecordModule_ProvideMedalRecordModelFactory(
      MedalRecordModule module, Provider<MedalRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MedalRecordContract.Model get() {
    // The model is resolved first and then handed to the module.
    return provideMedalRecordModel(module, modelProvider.get());
  }

  public static MedalRecordModule_ProvideMedalRecordModelFactory create(
      MedalRecordModule module, Provider<MedalRecordModel> modelProvider) {
    return new MedalRecordModule_ProvideMedalRecordModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static MedalRecordContract.Model provideMedalRecordModel(
      MedalRecordModule instance, MedalRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideMedalRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
