/*
 * Provides the RedPackagePointAdapter by calling
 * RedPackagePointModule.provideRedPackagePointAdapter() whenever get() runs. The result is checked
 * for null before it is returned, so an adapter is never handed on as null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.RedPackagePointAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RedPackagePointModule#provideRedPackagePointAdapter()}.
 */
public final class RedPackagePointModule_ProvideRedPackagePointAdapterFactory implements Factory<RedPackagePointAdapter> {
  private final RedPackagePointModule module;

  public RedPackagePointModule_ProvideRedPackagePointAdapterFactory(RedPackagePointModule module) {
    this.module = module;
  }

  @Override
  public RedPackagePointAdapter get() {
    // Whether two calls yield the same adapter is up to the module, since nothing is cached in
    // this factory.
    return provideRedPackagePointAdapter(module);
  }

  public static RedPackagePointModule_ProvideRedPackagePointAdapterFactory create(
      RedPackagePointModule module) {
    return new RedPackagePointModule_ProvideRedPackagePointAdapterFactory(module);
  }

  public static RedPackagePointAdapter provideRedPackagePointAdapter(RedPackagePointModule instance) {
    return Preconditions.checkNotNull(instance.provideRedPackagePointAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
