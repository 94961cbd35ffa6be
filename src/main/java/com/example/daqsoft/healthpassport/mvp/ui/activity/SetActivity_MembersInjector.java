/*
 * Supplies a SetActivity with a presenter and an edit dialog taken from two stored providers.
 * injectMembers passes the presenter to the base-activity injector and writes the dialog into the
 * activity's field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.SetPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public SetActivity_MembersInjector(
      Provider<SetPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<SetPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new SetActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  /**
   * Fetches from both providers on each call, in the order presenter then dialog, so a failure in
   * the first step leaves the dialog unset.
   */
  @Override
  public void injectMembers(SetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Writes mEditDialog directly, so that field cannot be private.
   */
  public static void injectMEditDialog(SetActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
