/*
 * Builds the RealNameContract.Model in two steps: it first pulls a RealNameModel from the injected
 * provider, then passes it to RealNameModule.provideRealNameModel and returns the result after a
 * not-null check. The module decides how the concrete model is exposed through the contract type.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RealNameContract;
import com.example.daqsoft.healthpassport.mvp.model.RealNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated for
 * {@link RealNameModule#provideRealNameModel(RealNameModel)}.
 */
public final class RealNameModule_ProvideRealNameModelFactory implements Factory<RealNameContract.Model> {
  private final RealNameModule module;

  /**
   * Asked on every get(), so whether callers share one RealNameModel depends on this provider, not
   * on this class.
   */
  private final Provider<RealNameModel> modelProvider;

  public RealNameModule_ProvideRealNameModelFactory(RealNameModule module,
      Provider<RealNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealNameContract.Model get() {
    return provideRealNameModel(module, modelProvider.get());
  }

  public static RealNameModule_ProvideRealNameModelFactory create(RealNameModule module,
      Provider<RealNameModel> modelProvider) {
    return new RealNameModule_ProvideRealNameModelFactory(module, modelProvider);
  }

  public static RealNameContract.Model provideRealNameModel(RealNameModule instance,
      RealNameModel model) {
    return Preconditions.checkNotNull(instance.provideRealNameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
