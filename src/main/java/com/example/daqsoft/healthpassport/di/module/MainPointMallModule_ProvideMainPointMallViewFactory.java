/*
 * Supplies the MainPointMallContract.View kept by a MainPointMallModule. get calls the static
 * provideMainPointMallView, which reads the view from the module and fails on null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainPointMallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPointMallModule_ProvideMainPointMallViewFactory
    implements Factory<MainPointMallContract.View> {
  private final MainPointMallModule module;

  public MainPointMallModule_ProvideMainPointMallViewFactory(MainPointMallModule module) {
    this.module = module;
  }

  @Override
  public MainPointMallContract.View get() {
    // Nothing is stored, so each call asks the module again and returns whatever the module
    // returns.
    return provideMainPointMallView(module);
  }

  public static MainPointMallModule_ProvideMainPointMallViewFactory create(
      MainPointMallModule module) {
    return new MainPointMallModule_ProvideMainPointMallViewFactory(module);
  }

  /**
   * A null view from the module causes a NullPointerException carrying this message.
   */
  public static MainPointMallContract.View provideMainPointMallView(MainPointMallModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainPointMallView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
