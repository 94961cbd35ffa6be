/*
 * Supplies a StarDiamondActivity with a presenter, a CashOutTipAdapter and an edit dialog.
 * injectMembers draws one object from each stored provider, hands the presenter to the
 * base-activity injector, and assigns the adapter and dialog through the static helpers. The same
 * adapter type is injected into PointExchangeActivity by its own injector, so whether the two
 * activities share an instance depends on the providers each one is given.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.StarDiamondPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarDiamondActivity_MembersInjector implements MembersInjector<StarDiamondActivity> {
  private final Provider<StarDiamondPresenter> mPresenterProvider;

  private final Provider<CashOutTipAdapter> tipAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public StarDiamondActivity_MembersInjector(
      Provider<StarDiamondPresenter> mPresenterProvider,
      Provider<CashOutTipAdapter> tipAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tipAdapterProvider = tipAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<StarDiamondActivity> create(
      Provider<StarDiamondPresenter> mPresenterProvider,
      Provider<CashOutTipAdapter> tipAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new StarDiamondActivity_MembersInjector(
        mPresenterProvider, tipAdapterProvider, mEditDialogProvider);
  }

  /**
   * The order is presenter, tip adapter, dialog. A throwing provider stops the sequence, leaving
   * later fields unchanged.
   */
  @Override
  public void injectMembers(StarDiamondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTipAdapter(instance, tipAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Direct assignment of tipAdapter, so the activity field must be reachable from this package.
   */
  public static void injectTipAdapter(
      StarDiamondActivity instance, CashOutTipAdapter tipAdapter) {
    instance.tipAdapter = tipAdapter;
  }

  /**
   * Same for mEditDialog; it can be called alone to replace just the dialog.
   */
  public static void injectMEditDialog(
      StarDiamondActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
