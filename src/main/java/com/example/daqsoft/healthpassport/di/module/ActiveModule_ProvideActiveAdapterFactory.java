/*
 * Produces ActiveAdapter objects by delegating each get() call to ActiveModule's
 * provideActiveAdapter, with create as the static way to build the factory.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.ActiveAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveModule_ProvideActiveAdapterFactory implements Factory<ActiveAdapter> {
  private final ActiveModule module;

  public ActiveModule_ProvideActiveAdapterFactory(ActiveModule module) {
    this.module = module;
  }

  @Override
  public ActiveAdapter get() {
    return provideActiveAdapter(module);
  }

  public static ActiveModule_ProvideActiveAdapterFactory create(ActiveModule module) {
    return new ActiveModule_ProvideActiveAdapterFactory(module);
  }

  public static ActiveAdapter provideActiveAdapter(ActiveModule instance) {
    // A null adapter from the module stops here with a NullPointerException instead of reaching
    // the point of injection.
    return Preconditions.checkNotNull(instance.provideActiveAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
