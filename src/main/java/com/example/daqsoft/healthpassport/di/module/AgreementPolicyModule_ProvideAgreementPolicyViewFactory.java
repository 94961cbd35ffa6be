/*
 * Supplies the agreement-policy view to the dependency graph: get() passes the stored module to
 * the static provide method, which calls the module and rejects a null result. The factory keeps
 * no cached value, so each get() asks the module again.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AgreementPolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementPolicyModule_ProvideAgreementPolicyViewFactory
    implements Factory<AgreementPolicyContract.View> {
  private final AgreementPolicyModule module;

  public AgreementPolicyModule_ProvideAgreementPolicyViewFactory(AgreementPolicyModule module) {
    this.module = module;
  }

  @Override
  public AgreementPolicyContract.View get() {
    return provideAgreementPolicyView(module);
  }

  public static AgreementPolicyModule_ProvideAgreementPolicyViewFactory create(
      AgreementPolicyModule module) {
    return new AgreementPolicyModule_ProvideAgreementPolicyViewFactory(module);
  }

  public static AgreementPolicyContract.View provideAgreementPolicyView(
      AgreementPolicyModule module) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideAgreementPolicyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
