/*
 * Supplies a MainHomeContract.View by calling MainHomeModule.provideMainHomeView each time get()
 * runs, holding nothing but the module reference.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MainHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainHomeModule_ProvideMainHomeViewFactory
    implements Factory<MainHomeContract.View> {
  private final MainHomeModule module;

  public MainHomeModule_ProvideMainHomeViewFactory(MainHomeModule module) {
    this.module = module;
  }

  @Override
  public MainHomeContract.View get() {
    return provideMainHomeView(module);
  }

  public static MainHomeModule_ProvideMainHomeViewFactory create(MainHomeModule module) {
    return new MainHomeModule_ProvideMainHomeViewFactory(module);
  }

  /**
   * Shared by get() and direct callers. A null view throws NullPointerException with the message
   * below instead of being returned.
   */
  public static MainHomeContract.View provideMainHomeView(MainHomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
