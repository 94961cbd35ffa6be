/*
 * Supplies the point adapter to Dagger by delegating each get call to PointModule. Only the module
 * is held, and no adapter is stored.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModule_ProvidePointAdapterFactory implements Factory<PointAdapter> {
  /**
   * Module whose providePointAdapter method builds the adapter.
   */
  private final PointModule module;

  public PointModule_ProvidePointAdapterFactory(PointModule module) {
    this.module = module;
  }

  @Override
  public PointAdapter get() {
    // Routes through the static method so both entry points share the null check.
    return providePointAdapter(module);
  }

  public static PointModule_ProvidePointAdapterFactory create(PointModule module) {
    return new PointModule_ProvidePointAdapterFactory(module);
  }

  public static PointAdapter providePointAdapter(PointModule instance) {
    // Rejects a null adapter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePointAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
