/*
 * Sets up a LoginActivity by taking a presenter and a CustomEditDialog from the providers given at
 * construction. The presenter is stored through BaseActivity_MembersInjector, and the dialog is
 * assigned to the activity's mEditDialog field. One get() per provider happens on each injection.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.LoginPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter comes first. An exception from the dialog provider then leaves mEditDialog as
    // it was.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * This is a direct field write, so LoginActivity.mEditDialog must not be private. It can also be
   * called alone to replace the dialog.
   */
  public static void injectMEditDialog(LoginActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
