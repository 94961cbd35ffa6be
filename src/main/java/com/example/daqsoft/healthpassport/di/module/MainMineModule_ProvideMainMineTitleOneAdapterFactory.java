/*
 * Supplies a MainMineTitleOneAdapter by calling MainMineModule.provideMainMineTitleOneAdapter on
 * each get(). The factory holds no adapter, so repeated requests return whatever the module method
 * produces each time.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.MainMineTitleOneAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMineModule_ProvideMainMineTitleOneAdapterFactory
    implements Factory<MainMineTitleOneAdapter> {
  private final MainMineModule module;

  public MainMineModule_ProvideMainMineTitleOneAdapterFactory(MainMineModule module) {
    this.module = module;
  }

  @Override
  public MainMineTitleOneAdapter get() {
    return provideMainMineTitleOneAdapter(module);
  }

  public static MainMineModule_ProvideMainMineTitleOneAdapterFactory create(
      MainMineModule module) {
    return new MainMineModule_ProvideMainMineTitleOneAdapterFactory(module);
  }

  /**
   * A null adapter from the module is rejected with a NullPointerException carrying the message
   * below.
   */
  public static MainMineTitleOneAdapter provideMainMineTitleOneAdapter(MainMineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainMineTitleOneAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
