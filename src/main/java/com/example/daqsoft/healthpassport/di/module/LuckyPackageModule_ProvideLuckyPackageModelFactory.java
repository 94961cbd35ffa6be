/*
 * Supplies a LuckyPackageContract.Model by passing a LuckyPackageModel from modelProvider to
 * LuckyPackageModule.provideLuckyPackageModel. The concrete model is resolved first, and the
 * module only maps it to the contract type. The result is returned after a non-null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageContract;
import com.example.daqsoft.healthpassport.mvp.model.LuckyPackageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckyPackageModule_ProvideLuckyPackageModelFactory
    implements Factory<LuckyPackageContract.Model> {
  private final LuckyPackageModule module;

  private final Provider<LuckyPackageModel> modelProvider;

  public LuckyPackageModule_ProvideLuckyPackageModelFactory(
      LuckyPackageModule module, Provider<LuckyPackageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider.get() runs before the module method, so a failure while resolving the model
   * stops the call before the module is reached.
   */
  @Override
  public LuckyPackageContract.Model get() {
    return provideLuckyPackageModel(module, modelProvider.get());
  }

  public static LuckyPackageModule_ProvideLuckyPackageModelFactory create(
      LuckyPackageModule module, Provider<LuckyPackageModel> modelProvider) {
    return new LuckyPackageModule_ProvideLuckyPackageModelFactory(module, modelProvider);
  }

  public static LuckyPackageContract.Model provideLuckyPackageModel(
      LuckyPackageModule instance, LuckyPackageModel model) {
    return Preconditions.checkNotNull(
        instance.provideLuckyPackageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
