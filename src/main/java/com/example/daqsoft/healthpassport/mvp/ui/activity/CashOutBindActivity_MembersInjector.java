/*
 * Equips a CashOutBindActivity with its presenter and an edit dialog. Providers for both are
 * captured in the constructor, and injectMembers draws once from each. The presenter is sent
 * through the base-activity injector, and the dialog is stored in mEditDialog.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.CashOutBindPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutBindActivity_MembersInjector implements MembersInjector<CashOutBindActivity> {
  private final Provider<CashOutBindPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public CashOutBindActivity_MembersInjector(Provider<CashOutBindPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<CashOutBindActivity> create(
      Provider<CashOutBindPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new CashOutBindActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(CashOutBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Usable on its own to replace the dialog, since it touches only mEditDialog and nothing else on
   * the activity.
   */
  public static void injectMEditDialog(CashOutBindActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
