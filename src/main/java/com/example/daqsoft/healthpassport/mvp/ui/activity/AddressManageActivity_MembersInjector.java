/*
 * Wires an AddressManageActivity from a presenter provider and an adapter provider, both held from
 * construction. Each injectMembers call draws one value from both. The presenter is routed through
 * the shared base-activity injector, and the adapter is assigned to the activity's
 * addressManageAdapter field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.AddressManagePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.AddressManageAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManageActivity_MembersInjector implements MembersInjector<AddressManageActivity> {
  private final Provider<AddressManagePresenter> mPresenterProvider;

  private final Provider<AddressManageAdapter> addressManageAdapterProvider;

  public AddressManageActivity_MembersInjector(Provider<AddressManagePresenter> mPresenterProvider,
      Provider<AddressManageAdapter> addressManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.addressManageAdapterProvider = addressManageAdapterProvider;
  }

  /**
   * Static factory that only forwards to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AddressManageActivity> create(
      Provider<AddressManagePresenter> mPresenterProvider,
      Provider<AddressManageAdapter> addressManageAdapterProvider) {
    return new AddressManageActivity_MembersInjector(mPresenterProvider, addressManageAdapterProvider);
  }

  @Override
  public void injectMembers(AddressManageActivity instance) {
    // The presenter is set before the adapter; every injection pulls from both providers again, so
    // injecting the same activity twice reassigns addressManageAdapter with the provider's next
    // value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAddressManageAdapter(instance, addressManageAdapterProvider.get());
  }

  public static void injectAddressManageAdapter(AddressManageActivity instance,
      AddressManageAdapter addressManageAdapter) {
    instance.addressManageAdapter = addressManageAdapter;
  }
}
