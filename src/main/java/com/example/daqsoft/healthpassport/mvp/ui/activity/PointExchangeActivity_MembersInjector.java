/*
 * Supplies a PointExchangeActivity with a presenter, a CashOutTipAdapter and an edit dialog.
 * injectMembers draws one object from each stored provider, passes the presenter to the
 * base-activity injector, and writes the adapter and dialog into the activity's fields through the
 * static helpers.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.PointExchangePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointExchangeActivity_MembersInjector implements MembersInjector<PointExchangeActivity> {
  private final Provider<PointExchangePresenter> mPresenterProvider;

  private final Provider<CashOutTipAdapter> tipAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public PointExchangeActivity_MembersInjector(
      Provider<PointExchangePresenter> mPresenterProvider,
      Provider<CashOutTipAdapter> tipAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tipAdapterProvider = tipAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<PointExchangeActivity> create(
      Provider<PointExchangePresenter> mPresenterProvider,
      Provider<CashOutTipAdapter> tipAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new PointExchangeActivity_MembersInjector(
        mPresenterProvider, tipAdapterProvider, mEditDialogProvider);
  }

  /**
   * The order is presenter, tip adapter, dialog. If a provider throws, the fields after it keep
   * their earlier values.
   */
  @Override
  public void injectMembers(PointExchangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTipAdapter(instance, tipAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Writes tipAdapter directly, so the activity field must not be private.
   */
  public static void injectTipAdapter(
      PointExchangeActivity instance, CashOutTipAdapter tipAdapter) {
    instance.tipAdapter = tipAdapter;
  }

  /**
   * Same direct assignment for mEditDialog; it can be called on its own to replace just the
   * dialog.
   */
  public static void injectMEditDialog(
      PointExchangeActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
