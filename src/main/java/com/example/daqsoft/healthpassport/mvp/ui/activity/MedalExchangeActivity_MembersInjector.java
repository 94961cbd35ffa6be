/*
 * Injects a MedalExchangeActivity with a presenter and a CustomEditDialog, both taken from
 * providers stored when the injector is built. The presenter goes through the shared base-activity
 * helper, and the dialog is assigned to mEditDialog directly.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MedalExchangePresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalExchangeActivity_MembersInjector implements MembersInjector<MedalExchangeActivity> {
  private final Provider<MedalExchangePresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public MedalExchangeActivity_MembersInjector(
      Provider<MedalExchangePresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<MedalExchangeActivity> create(
      Provider<MedalExchangePresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new MedalExchangeActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(MedalExchangeActivity instance) {
    // Injection runs in a set order: presenter, then dialog. If the dialog provider fails, only
    // the presenter ends up set on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * This assigns the field directly, so mEditDialog must be reachable from this package. A null
   * argument is stored as is.
   */
  public static void injectMEditDialog(MedalExchangeActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
