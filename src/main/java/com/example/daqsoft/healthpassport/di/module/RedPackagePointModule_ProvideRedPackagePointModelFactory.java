/*
 * Resolves RedPackagePointContract.Model in two steps: a RedPackagePointModel obtained from the
 * injected provider goes into RedPackagePointModule.provideRedPackagePointModel, and that method's
 * return value is checked for null before it is given out. The factory holds only references and
 * keeps no produced value.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RedPackagePointContract;
import com.example.daqsoft.healthpassport.mvp.model.RedPackagePointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated for
 * {@link RedPackagePointModule#provideRedPackagePointModel(RedPackagePointModel)}.
 */
public final class RedPackagePointModule_ProvideRedPackagePointModelFactory implements Factory<RedPackagePointContract.Model> {
  private final RedPackagePointModule module;

  /**
   * Queried once per get(), so a provider that builds new objects gives each caller its own model.
   */
  private final Provider<RedPackagePointModel> modelProvider;

  public RedPackagePointModule_ProvideRedPackagePointModelFactory(RedPackagePointModule module,
      Provider<RedPackagePointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RedPackagePointContract.Model get() {
    return provideRedPackagePointModel(module, modelProvider.get());
  }

  public static RedPackagePointModule_ProvideRedPackagePointModelFactory create(
      RedPackagePointModule module, Provider<RedPackagePointModel> modelProvider) {
    return new RedPackagePointModule_ProvideRedPackagePointModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory when the caller already has a model instance.
   */
  public static RedPackagePointContract.Model provideRedPackagePointModel(
      RedPackagePointModule instance, RedPackagePointModel model) {
    return Preconditions.checkNotNull(instance.provideRedPackagePointModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
