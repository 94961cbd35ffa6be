/*
 * Supplies a ForgetPsdActivity with its presenter and a CustomEditDialog, pulling one value from
 * each held Provider on every injectMembers call. The presenter is stored through
 * BaseActivity_MembersInjector and the dialog by plain field assignment.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.ForgetPsdPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPsdActivity_MembersInjector implements MembersInjector<ForgetPsdActivity> {
  private final Provider<ForgetPsdPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public ForgetPsdActivity_MembersInjector(Provider<ForgetPsdPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<ForgetPsdActivity> create(
      Provider<ForgetPsdPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new ForgetPsdActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(ForgetPsdActivity instance) {
    // The order is presenter, then dialog. A failure in either get() leaves every later field
    // unassigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * This static setter lets a caller put in its own dialog without a provider. Because it assigns
   * the field directly, mEditDialog must stay visible to this package.
   */
  public static void injectMEditDialog(ForgetPsdActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
