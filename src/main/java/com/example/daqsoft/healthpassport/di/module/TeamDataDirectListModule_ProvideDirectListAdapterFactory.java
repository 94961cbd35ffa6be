/*
 * Supplies a DirectListAdapter through the TeamDataDirectListModule's provideDirectListAdapter;
 * get, create and the static method are thin wrappers around that single module call.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.DirectListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDataDirectListModule_ProvideDirectListAdapterFactory implements Factory<DirectListAdapter> {
  private final TeamDataDirectListModule module;

  public TeamDataDirectListModule_ProvideDirectListAdapterFactory(TeamDataDirectListModule module) {
    this.module = module;
  }

  @Override
  public DirectListAdapter get() {
    return provideDirectListAdapter(module);
  }

  public static TeamDataDirectListModule_ProvideDirectListAdapterFactory create(
      TeamDataDirectListModule module) {
    return new TeamDataDirectListModule_ProvideDirectListAdapterFactory(module);
  }

  public static DirectListAdapter provideDirectListAdapter(TeamDataDirectListModule instance) {
    // The module's result is returned unchanged when non-null; a null throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDirectListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
