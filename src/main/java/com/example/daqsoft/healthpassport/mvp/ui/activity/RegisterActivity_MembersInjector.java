/*
 * Supplies a RegisterActivity with a presenter and an edit dialog from two stored providers. Each
 * injectMembers call sends the presenter through the base-activity injector and then assigns the
 * dialog to the activity.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.RegisterPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  /**
   * Providers are asked for objects at every call, presenter before dialog; if the presenter step
   * throws, the dialog is not set.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Direct field assignment, so mEditDialog must be visible to this package.
   */
  public static void injectMEditDialog(RegisterActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
