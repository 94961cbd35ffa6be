/*
 * Returns the AddressManageContract.View produced by AddressManageModule.provideAddressManageView,
 * calling the module on each get() without keeping the result between calls.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AddressManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressManageModule_ProvideAddressManageViewFactory implements Factory<AddressManageContract.View> {
  private final AddressManageModule module;

  public AddressManageModule_ProvideAddressManageViewFactory(AddressManageModule module) {
    this.module = module;
  }

  @Override
  public AddressManageContract.View get() {
    return provideAddressManageView(module);
  }

  public static AddressManageModule_ProvideAddressManageViewFactory create(
      AddressManageModule module) {
    return new AddressManageModule_ProvideAddressManageViewFactory(module);
  }

  public static AddressManageContract.View provideAddressManageView(AddressManageModule instance) {
    // The null check makes a missing view fail here with a NullPointerException stating the
    // non-nullable rule, rather than later at the point of use.
    return Preconditions.checkNotNull(instance.provideAddressManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
