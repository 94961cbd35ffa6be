/*
 * Fills a MineScrollExchangeActivity with a presenter, a MineScrollExchangeAdapter and a
 * CustomEditDialog. Each value is taken from a provider supplied once to the constructor. The
 * presenter is set through the shared base-activity helper, while the adapter and dialog are
 * assigned directly by static helpers. Every injectMembers call reads each provider once and
 * always in one sequence.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MineScrollExchangePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollExchangeAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineScrollExchangeActivity_MembersInjector implements MembersInjector<MineScrollExchangeActivity> {
  private final Provider<MineScrollExchangePresenter> mPresenterProvider;

  private final Provider<MineScrollExchangeAdapter> exchangeAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public MineScrollExchangeActivity_MembersInjector(
      Provider<MineScrollExchangePresenter> mPresenterProvider,
      Provider<MineScrollExchangeAdapter> exchangeAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.exchangeAdapterProvider = exchangeAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<MineScrollExchangeActivity> create(
      Provider<MineScrollExchangePresenter> mPresenterProvider,
      Provider<MineScrollExchangeAdapter> exchangeAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new MineScrollExchangeActivity_MembersInjector(mPresenterProvider, exchangeAdapterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(MineScrollExchangeActivity instance) {
    // The fields are set in order: presenter, adapter, then dialog. A throw from the adapter
    // provider stops injection before mEditDialog is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectExchangeAdapter(instance, exchangeAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * This assigns exchangeAdapter directly, so the field must be reachable from this package. A
   * null argument is stored.
   */
  public static void injectExchangeAdapter(MineScrollExchangeActivity instance,
      MineScrollExchangeAdapter exchangeAdapter) {
    instance.exchangeAdapter = exchangeAdapter;
  }

  /**
   * This static setter lets a caller set mEditDialog without holding a provider.
   */
  public static void injectMEditDialog(MineScrollExchangeActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
