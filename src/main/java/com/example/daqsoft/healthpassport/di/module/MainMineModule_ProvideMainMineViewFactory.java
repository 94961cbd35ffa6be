/*
 * Supplies a MainMineContract.View by delegating to MainMineModule.provideMainMineView on each
 * get(). The module set at construction is the only state.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMineModule_ProvideMainMineViewFactory
    implements Factory<MainMineContract.View> {
  private final MainMineModule module;

  public MainMineModule_ProvideMainMineViewFactory(MainMineModule module) {
    this.module = module;
  }

  @Override
  public MainMineContract.View get() {
    return provideMainMineView(module);
  }

  public static MainMineModule_ProvideMainMineViewFactory create(MainMineModule module) {
    return new MainMineModule_ProvideMainMineViewFactory(module);
  }

  /**
   * Static, so the module method can be run without a factory. A null result produces
   * NullPointerException with the message below.
   */
  public static MainMineContract.View provideMainMineView(MainMineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainMineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
