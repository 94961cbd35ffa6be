/*
 * Provides the MineScrollStateAdapter binding from MineScrollStateModule. create() wraps the
 * module in a factory, and get() routes through the static method, which null-checks the module's
 * result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollStateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineScrollStateModule_ProvideMineScrollStateAdapterFactory implements Factory<MineScrollStateAdapter> {
  private final MineScrollStateModule module;

  public MineScrollStateModule_ProvideMineScrollStateAdapterFactory(MineScrollStateModule module) {
    this.module = module;
  }

  @Override
  public MineScrollStateAdapter get() {
    return provideMineScrollStateAdapter(module);
  }

  public static MineScrollStateModule_ProvideMineScrollStateAdapterFactory create(
      MineScrollStateModule module) {
    return new MineScrollStateModule_ProvideMineScrollStateAdapterFactory(module);
  }

  /**
   * There is no caching: two get() calls invoke provideMineScrollStateAdapter() twice. A null
   * result throws NullPointerException with the quoted message.
   */
  public static MineScrollStateAdapter provideMineScrollStateAdapter(MineScrollStateModule instance
      ) {
    return Preconditions.checkNotNull(instance.provideMineScrollStateAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
