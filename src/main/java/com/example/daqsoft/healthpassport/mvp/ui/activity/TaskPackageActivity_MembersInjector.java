/*
 * Supplies a TaskPackageActivity with its presenter, list adapter and edit dialog, each pulled
 * from its own provider. The providers are kept from the constructor or create. injectMembers then
 * asks each one for a single value. The presenter goes to BaseActivity_MembersInjector, while the
 * adapter and dialog go through this class's static setters.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.TaskPackagePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPackageActivity_MembersInjector implements MembersInjector<TaskPackageActivity> {
  private final Provider<TaskPackagePresenter> mPresenterProvider;

  private final Provider<TaskPackageAdapter> taskPackageAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public TaskPackageActivity_MembersInjector(Provider<TaskPackagePresenter> mPresenterProvider,
      Provider<TaskPackageAdapter> taskPackageAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.taskPackageAdapterProvider = taskPackageAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<TaskPackageActivity> create(
      Provider<TaskPackagePresenter> mPresenterProvider,
      Provider<TaskPackageAdapter> taskPackageAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new TaskPackageActivity_MembersInjector(mPresenterProvider, taskPackageAdapterProvider,
        mEditDialogProvider);
  }

  @Override
  public void injectMembers(TaskPackageActivity instance) {
    // The presenter is set first, then the adapter, then the dialog. Each get call happens here,
    // so a provider that throws stops the remaining fields from being set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTaskPackageAdapter(instance, taskPackageAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  public static void injectTaskPackageAdapter(TaskPackageActivity instance,
      TaskPackageAdapter taskPackageAdapter) {
    instance.taskPackageAdapter = taskPackageAdapter;
  }

  /**
   * Being static, it can be called without an injector instance. It writes mEditDialog directly,
   * which needs that field visible in this package.
   */
  public static void injectMEditDialog(TaskPackageActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
