/*
 * Supplies the Point contract view to Dagger by calling PointModule on each get. No view is stored
 * here.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.PointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModule_ProvidePointViewFactory implements Factory<PointContract.View> {
  /**
   * Module that returns the view; set once.
   */
  private final PointModule module;

  public PointModule_ProvidePointViewFactory(PointModule module) {
    this.module = module;
  }

  @Override
  public PointContract.View get() {
    // Each call reaches the module again through the static method.
    return providePointView(module);
  }

  public static PointModule_ProvidePointViewFactory create(PointModule module) {
    return new PointModule_ProvidePointViewFactory(module);
  }

  public static PointContract.View providePointView(PointModule instance) {
    // A null view is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePointView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
