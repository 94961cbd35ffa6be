/*
 * Supplies a RealNameActivity with a presenter and an edit dialog from two stored providers. On
 * each injectMembers call it passes the presenter to the base-activity injector, then assigns the
 * dialog to the activity's field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.RealNamePresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<RealNamePresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public RealNameActivity_MembersInjector(
      Provider<RealNamePresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<RealNamePresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new RealNameActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  /**
   * Both providers are asked for an object on every call, presenter first, so the dialog is set
   * only once the presenter step has returned.
   */
  @Override
  public void injectMembers(RealNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Direct field write, so mEditDialog on the activity has to be reachable from this package.
   */
  public static void injectMEditDialog(RealNameActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
