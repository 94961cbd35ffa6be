/*
 * Gives out the ChangeNameContract.View from a ChangeNameModule; get() forwards to the static
 * provideChangeNameView, whose checkNotNull turns a null view into a NullPointerException.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ChangeNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNameModule_ProvideChangeNameViewFactory implements Factory<ChangeNameContract.View> {
  /**
   * The only state; it is fixed at construction and read on every get(), which calls the module
   * again each time.
   */
  private final ChangeNameModule module;

  public ChangeNameModule_ProvideChangeNameViewFactory(ChangeNameModule module) {
    this.module = module;
  }

  @Override
  public ChangeNameContract.View get() {
    return provideChangeNameView(module);
  }

  public static ChangeNameModule_ProvideChangeNameViewFactory create(ChangeNameModule module) {
    return new ChangeNameModule_ProvideChangeNameViewFactory(module);
  }

  public static ChangeNameContract.View provideChangeNameView(ChangeNameModule instance) {
    return Preconditions.checkNotNull(instance.provideChangeNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
