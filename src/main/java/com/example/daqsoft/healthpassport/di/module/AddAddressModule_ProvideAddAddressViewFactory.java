/*
 * Hands out the AddAddressContract.View that AddAddressModule.provideAddAddressView returns,
 * calling that module method on each get() and caching nothing in the factory.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.AddAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressModule_ProvideAddAddressViewFactory implements Factory<AddAddressContract.View> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideAddAddressViewFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public AddAddressContract.View get() {
    return provideAddAddressView(module);
  }

  public static AddAddressModule_ProvideAddAddressViewFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideAddAddressViewFactory(module);
  }

  public static AddAddressContract.View provideAddAddressView(AddAddressModule instance) {
    // Null results fail fast: checkNotNull throws a NullPointerException with this message, so a
    // view obtained through this path is never null.
    return Preconditions.checkNotNull(instance.provideAddAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
