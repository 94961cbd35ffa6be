/*
 * Supplies an ExchangeAreaRecordActivity with its presenter, a record adapter and an edit dialog.
 * The three providers are fixed when the injector is made, and each injectMembers call draws from
 * them once in turn. The presenter is routed through the base-activity injector, and the adapter
 * and dialog are assigned to recordAdapter and mEditDialog.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.ExchangeAreaRecordPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaRecordAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeAreaRecordActivity_MembersInjector implements MembersInjector<ExchangeAreaRecordActivity> {
  private final Provider<ExchangeAreaRecordPresenter> mPresenterProvider;

  private final Provider<ExchangeAreaRecordAdapter> recordAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  /**
   * No argument is checked; a null provider fails only when injectMembers calls get() on it.
   */
  public ExchangeAreaRecordActivity_MembersInjector(
      Provider<ExchangeAreaRecordPresenter> mPresenterProvider,
      Provider<ExchangeAreaRecordAdapter> recordAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.recordAdapterProvider = recordAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<ExchangeAreaRecordActivity> create(
      Provider<ExchangeAreaRecordPresenter> mPresenterProvider,
      Provider<ExchangeAreaRecordAdapter> recordAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new ExchangeAreaRecordActivity_MembersInjector(mPresenterProvider, recordAdapterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(ExchangeAreaRecordActivity instance) {
    // Runs presenter, then adapter, then dialog; an exception from any provider stops the sequence
    // and leaves the later fields as they were.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRecordAdapter(instance, recordAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  public static void injectRecordAdapter(ExchangeAreaRecordActivity instance,
      ExchangeAreaRecordAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }

  /**
   * Typed to this activity class, so unlike a shared helper it cannot be applied to the other
   * activities that also hold an mEditDialog.
   */
  public static void injectMEditDialog(ExchangeAreaRecordActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
