/*
 * Binds ChangeNameContract.Model to a concrete ChangeNameModel: each get() obtains a
 * ChangeNameModel from modelProvider, hands it to ChangeNameModule.provideChangeNameModel and
 * returns the result only if it is not null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ChangeNameContract;
import com.example.daqsoft.healthpassport.mvp.model.ChangeNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeNameModule_ProvideChangeNameModelFactory implements Factory<ChangeNameContract.Model> {
  private final ChangeNameModule module;

  private final Provider<ChangeNameModel> modelProvider;

  public ChangeNameModule_ProvideChangeNameModelFactory(ChangeNameModule module,
      Provider<ChangeNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeNameContract.Model get() {
    // The provider is called before the module, so a failure while building the model surfaces
    // here before provideChangeNameModel runs.
    return provideChangeNameModel(module, modelProvider.get());
  }

  public static ChangeNameModule_ProvideChangeNameModelFactory create(ChangeNameModule module,
      Provider<ChangeNameModel> modelProvider) {
    return new ChangeNameModule_ProvideChangeNameModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory when the caller already holds a ChangeNameModel.
   */
  public static ChangeNameContract.Model provideChangeNameModel(ChangeNameModule instance,
      ChangeNameModel model) {
    return Preconditions.checkNotNull(instance.provideChangeNameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
