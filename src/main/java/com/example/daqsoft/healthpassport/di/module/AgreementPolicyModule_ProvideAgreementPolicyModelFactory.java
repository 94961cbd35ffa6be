/*
 * Supplies AgreementPolicyContract.Model by chaining two lookups: get() first pulls an
 * AgreementPolicyModel from modelProvider, then passes it to
 * AgreementPolicyModule.provideAgreementPolicyModel and returns what that method gives back.
 * Construction through the constructor or the static create method only stores the module and
 * provider. The static provideAgreementPolicyModel helper runs the module call on its own when
 * both objects are already at hand.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AgreementPolicyContract;
import com.example.daqsoft.healthpassport.mvp.model.AgreementPolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgreementPolicyModule_ProvideAgreementPolicyModelFactory implements Factory<AgreementPolicyContract.Model> {
  private final AgreementPolicyModule module;

  private final Provider<AgreementPolicyModel> modelProvider;

  public AgreementPolicyModule_ProvideAgreementPolicyModelFactory(AgreementPolicyModule module,
      Provider<AgreementPolicyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgreementPolicyContract.Model get() {
    // The provider is queried on every call, so whether the same model object comes back depends
    // on that provider alone.
    return provideAgreementPolicyModel(module, modelProvider.get());
  }

  public static AgreementPolicyModule_ProvideAgreementPolicyModelFactory create(
      AgreementPolicyModule module, Provider<AgreementPolicyModel> modelProvider) {
    return new AgreementPolicyModule_ProvideAgreementPolicyModelFactory(module, modelProvider);
  }

  public static AgreementPolicyContract.Model provideAgreementPolicyModel(
      AgreementPolicyModule instance, AgreementPolicyModel model) {
    return Preconditions.checkNotNull(instance.provideAgreementPolicyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
