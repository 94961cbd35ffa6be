/*
 * Fills a TaskPackageExchangeActivity's presenter, exchange adapter and edit dialog from three
 * providers held since construction. injectMembers fetches one value from each provider per call.
 * It routes the presenter through BaseActivity_MembersInjector.injectMPresenter, while the two
 * static setters below assign the adapter and the dialog.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.TaskPackageExchangePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageExchangeAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPackageExchangeActivity_MembersInjector implements MembersInjector<TaskPackageExchangeActivity> {
  private final Provider<TaskPackageExchangePresenter> mPresenterProvider;

  private final Provider<TaskPackageExchangeAdapter> packageExchangeAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  /**
   * Only stores the providers and calls none of them, so no values are obtained until
   * injectMembers runs.
   */
  public TaskPackageExchangeActivity_MembersInjector(
      Provider<TaskPackageExchangePresenter> mPresenterProvider,
      Provider<TaskPackageExchangeAdapter> packageExchangeAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.packageExchangeAdapterProvider = packageExchangeAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<TaskPackageExchangeActivity> create(
      Provider<TaskPackageExchangePresenter> mPresenterProvider,
      Provider<TaskPackageExchangeAdapter> packageExchangeAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new TaskPackageExchangeActivity_MembersInjector(mPresenterProvider, packageExchangeAdapterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(TaskPackageExchangeActivity instance) {
    // The order is presenter, adapter, dialog. If one get call throws, the fields after it stay
    // unassigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPackageExchangeAdapter(instance, packageExchangeAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Plain field write into packageExchangeAdapter. A null argument is stored as is, since nothing
   * here checks it.
   */
  public static void injectPackageExchangeAdapter(TaskPackageExchangeActivity instance,
      TaskPackageExchangeAdapter packageExchangeAdapter) {
    instance.packageExchangeAdapter = packageExchangeAdapter;
  }

  public static void injectMEditDialog(TaskPackageExchangeActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
