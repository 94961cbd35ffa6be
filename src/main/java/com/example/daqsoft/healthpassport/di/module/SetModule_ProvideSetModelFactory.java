/*
 * Creates the SetContract.Model by taking a SetModel from the injected provider and giving it to
 * SetModule.provideSetModel, then returning the result only if it is not null. The provider and
 * the module are both fixed at construction.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.SetContract;
import com.example.daqsoft.healthpassport.mvp.model.SetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated for
 * {@link SetModule#provideSetModel(SetModel)}.
 */
public final class SetModule_ProvideSetModelFactory implements Factory<SetContract.Model> {
  private final SetModule module;

  /**
   * Called on each get(), so the provider's own scoping decides whether SetModel instances are
   * shared.
   */
  private final Provider<SetModel> modelProvider;

  public SetModule_ProvideSetModelFactory(SetModule module, Provider<SetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetContract.Model get() {
    return provideSetModel(module, modelProvider.get());
  }

  public static SetModule_ProvideSetModelFactory create(SetModule module,
      Provider<SetModel> modelProvider) {
    return new SetModule_ProvideSetModelFactory(module, modelProvider);
  }

  /**
   * Accepts a ready model and bypasses the provider.
   */
  public static SetContract.Model provideSetModel(SetModule instance, SetModel model) {
    return Preconditions.checkNotNull(instance.provideSetModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
