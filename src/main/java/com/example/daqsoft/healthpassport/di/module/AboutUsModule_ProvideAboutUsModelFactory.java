/*
 * Supplies AboutUsContract.Model instances by pulling an AboutUsModel from the injected provider
 * on each get() call and handing it to the AboutUsModule's provideAboutUsModel method. The static
 * create method builds the factory, and the static provideAboutUsModel helper runs the module
 * method directly; both paths reject a null result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AboutUsContract;
import com.example.daqsoft.healthpassport.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // The provider is asked again on every call, and this factory keeps no result of its own.
    return provideAboutUsModel(module, modelProvider.get());
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  public static AboutUsContract.Model provideAboutUsModel(AboutUsModule instance,
      AboutUsModel model) {
    return Preconditions.checkNotNull(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
