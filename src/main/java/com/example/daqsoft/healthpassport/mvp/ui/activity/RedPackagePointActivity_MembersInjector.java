/*
 * Supplies a RedPackagePointActivity with a presenter, a RedPackagePointAdapter and an edit
 * dialog, each from its own stored provider. injectMembers draws one object from each provider per
 * call. The presenter goes to the base-activity injector; the adapter and dialog are written into
 * the activity through the static helpers.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.RedPackagePointPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.RedPackagePointAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPackagePointActivity_MembersInjector implements MembersInjector<RedPackagePointActivity> {
  private final Provider<RedPackagePointPresenter> mPresenterProvider;

  private final Provider<RedPackagePointAdapter> redPackagePointAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  /**
   * Stores the three providers without checks; a null one only surfaces as an exception when
   * injectMembers calls get.
   */
  public RedPackagePointActivity_MembersInjector(
      Provider<RedPackagePointPresenter> mPresenterProvider,
      Provider<RedPackagePointAdapter> redPackagePointAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.redPackagePointAdapterProvider = redPackagePointAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<RedPackagePointActivity> create(
      Provider<RedPackagePointPresenter> mPresenterProvider,
      Provider<RedPackagePointAdapter> redPackagePointAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new RedPackagePointActivity_MembersInjector(
        mPresenterProvider, redPackagePointAdapterProvider, mEditDialogProvider);
  }

  /**
   * Fixed order: presenter, adapter, dialog. A provider that throws stops the remaining steps, so
   * later fields are left as they were.
   */
  @Override
  public void injectMembers(RedPackagePointActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRedPackagePointAdapter(instance, redPackagePointAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Assigns redPackagePointAdapter directly, so the field must not be private; it can also be
   * called alone to set only the adapter.
   */
  public static void injectRedPackagePointAdapter(
      RedPackagePointActivity instance, RedPackagePointAdapter redPackagePointAdapter) {
    instance.redPackagePointAdapter = redPackagePointAdapter;
  }

  /**
   * Same direct write for mEditDialog.
   */
  public static void injectMEditDialog(
      RedPackagePointActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
