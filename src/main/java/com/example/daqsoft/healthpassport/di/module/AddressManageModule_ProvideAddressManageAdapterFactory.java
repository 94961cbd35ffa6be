/*
 * Provides AddressManageAdapter instances from AddressManageModule.provideAddressManageAdapter,
 * invoked once per get() call; the factory holds only the module reference it was created with.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.AddressManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressManageModule_ProvideAddressManageAdapterFactory implements Factory<AddressManageAdapter> {
  private final AddressManageModule module;

  public AddressManageModule_ProvideAddressManageAdapterFactory(AddressManageModule module) {
    this.module = module;
  }

  @Override
  public AddressManageAdapter get() {
    return provideAddressManageAdapter(module);
  }

  public static AddressManageModule_ProvideAddressManageAdapterFactory create(
      AddressManageModule module) {
    return new AddressManageModule_ProvideAddressManageAdapterFactory(module);
  }

  /**
   * The static form lets code obtain the adapter straight from a module instance, with
   * checkNotNull throwing a NullPointerException on a null result.
   */
  public static AddressManageAdapter provideAddressManageAdapter(AddressManageModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressManageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
