/*
 * Supplies a StarDrillAdapter by calling the module's provideStarDrillAdapter each time get runs,
 * with no caching, so each call returns whatever the module returns at that moment.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.StarDrillAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarDrillModule_ProvideStarDrillAdapterFactory implements Factory<StarDrillAdapter> {
  private final StarDrillModule module;

  public StarDrillModule_ProvideStarDrillAdapterFactory(StarDrillModule module) {
    this.module = module;
  }

  @Override
  public StarDrillAdapter get() {
    return provideStarDrillAdapter(module);
  }

  public static StarDrillModule_ProvideStarDrillAdapterFactory create(StarDrillModule module) {
    return new StarDrillModule_ProvideStarDrillAdapterFactory(module);
  }

  public static StarDrillAdapter provideStarDrillAdapter(StarDrillModule instance) {
    // A null result fails here with a NullPointerException rather than reaching the code that
    // asked for the adapter.
    return Preconditions.checkNotNull(instance.provideStarDrillAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
