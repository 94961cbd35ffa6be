/*
 * Supplies a MineToolAdapter by delegating to MainMineModule.provideMineToolAdapter each time
 * get() is called. It keeps only the module reference and holds no adapter between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineToolAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMineModule_ProvideMineToolAdapterFactory
    implements Factory<MineToolAdapter> {
  private final MainMineModule module;

  public MainMineModule_ProvideMineToolAdapterFactory(MainMineModule module) {
    this.module = module;
  }

  @Override
  public MineToolAdapter get() {
    return provideMineToolAdapter(module);
  }

  public static MainMineModule_ProvideMineToolAdapterFactory create(MainMineModule module) {
    return new MainMineModule_ProvideMineToolAdapterFactory(module);
  }

  /**
   * Rejects a null adapter from the module with a NullPointerException and the message below.
   */
  public static MineToolAdapter provideMineToolAdapter(MainMineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineToolAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
