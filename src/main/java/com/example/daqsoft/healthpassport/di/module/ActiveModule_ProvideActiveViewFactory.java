/*
 * Returns the ActiveContract.View that ActiveModule.provideActiveView gives back, asking the
 * module anew on every get() call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.ActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveModule_ProvideActiveViewFactory implements Factory<ActiveContract.View> {
  private final ActiveModule module;

  public ActiveModule_ProvideActiveViewFactory(ActiveModule module) {
    this.module = module;
  }

  @Override
  public ActiveContract.View get() {
    return provideActiveView(module);
  }

  public static ActiveModule_ProvideActiveViewFactory create(ActiveModule module) {
    return new ActiveModule_ProvideActiveViewFactory(module);
  }

  public static ActiveContract.View provideActiveView(ActiveModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module yields null, so
    // a null view never escapes.
    return Preconditions.checkNotNull(instance.provideActiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
