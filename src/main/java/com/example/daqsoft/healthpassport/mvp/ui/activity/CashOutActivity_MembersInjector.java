/*
 * Fills a CashOutActivity's presenter, edit dialog and tip adapter. The three providers are stored
 * when the injector is built. Each injectMembers call then takes one value from each, hands the
 * presenter to the base-activity injector first, and writes the dialog and adapter into the
 * activity's fields.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.CashOutPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutActivity_MembersInjector implements MembersInjector<CashOutActivity> {
  private final Provider<CashOutPresenter> mPresenterProvider;

  /**
   * Source of the CustomEditDialog; the same dialog type is also injected by several other
   * activity injectors in this package.
   */
  private final Provider<CustomEditDialog> mEditDialogProvider;

  private final Provider<CashOutTipAdapter> tipAdapterProvider;

  public CashOutActivity_MembersInjector(Provider<CashOutPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider,
      Provider<CashOutTipAdapter> tipAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
    this.tipAdapterProvider = tipAdapterProvider;
  }

  public static MembersInjector<CashOutActivity> create(
      Provider<CashOutPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider,
      Provider<CashOutTipAdapter> tipAdapterProvider) {
    return new CashOutActivity_MembersInjector(mPresenterProvider, mEditDialogProvider, tipAdapterProvider);
  }

  @Override
  public void injectMembers(CashOutActivity instance) {
    // The order is presenter, dialog, adapter; if a provider's get() throws, the fields after it
    // stay unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
    injectTipAdapter(instance, tipAdapterProvider.get());
  }

  public static void injectMEditDialog(CashOutActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }

  /**
   * Single assignment to tipAdapter with no null check, so a null adapter leaves the field null.
   */
  public static void injectTipAdapter(CashOutActivity instance, CashOutTipAdapter tipAdapter) {
    instance.tipAdapter = tipAdapter;
  }
}
