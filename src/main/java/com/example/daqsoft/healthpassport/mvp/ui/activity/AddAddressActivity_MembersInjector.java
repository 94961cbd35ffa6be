/*
 * Supplies an AddAddressActivity with its presenter and an edit dialog. The constructor stores one
 * provider for each, and injectMembers asks each provider once. The presenter goes through the
 * base-activity injector before the dialog field is assigned on the activity.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.AddAddressPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  /**
   * Providers are not checked here; a null one only fails with NullPointerException when
   * injectMembers calls get() on it.
   */
  public AddAddressActivity_MembersInjector(Provider<AddAddressPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Static so a caller can set the dialog without any provider; mEditDialog must remain visible to
   * this package for the assignment to compile.
   */
  public static void injectMEditDialog(AddAddressActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
