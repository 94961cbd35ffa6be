/*
 * Wires a ConfirmOrderActivity with its presenter, a goods adapter, a pay-config adapter and an
 * edit dialog. The constructor captures four providers, and injectMembers reads each once in a
 * fixed order. The presenter goes to the base-activity injector, and the other three are written
 * into the activity's fields through the static setters. Each setter assigns exactly one field, so
 * they can also be called separately.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.ConfirmOrderPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderGoodsAdapter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderPayConfigAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenter> mPresenterProvider;

  /**
   * Because the two adapter providers have distinct types, swapping them in a constructor call
   * fails to compile rather than silently crossing the fields.
   */
  private final Provider<ConfirmOrderGoodsAdapter> goodsAdapterProvider;

  private final Provider<ConfirmOrderPayConfigAdapter> payConfigAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderPresenter> mPresenterProvider,
      Provider<ConfirmOrderGoodsAdapter> goodsAdapterProvider,
      Provider<ConfirmOrderPayConfigAdapter> payConfigAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
    this.payConfigAdapterProvider = payConfigAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenter> mPresenterProvider,
      Provider<ConfirmOrderGoodsAdapter> goodsAdapterProvider,
      Provider<ConfirmOrderPayConfigAdapter> payConfigAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    // Forwards the four providers positionally; the dialog provider comes last, matching the
    // constructor.
    return new ConfirmOrderActivity_MembersInjector(mPresenterProvider, goodsAdapterProvider, payConfigAdapterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGoodsAdapter(instance, goodsAdapterProvider.get());
    injectPayConfigAdapter(instance, payConfigAdapterProvider.get());
    // The dialog is assigned last, so a failing get() on any earlier provider leaves it unset.
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  public static void injectGoodsAdapter(ConfirmOrderActivity instance,
      ConfirmOrderGoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }

  public static void injectPayConfigAdapter(ConfirmOrderActivity instance,
      ConfirmOrderPayConfigAdapter payConfigAdapter) {
    instance.payConfigAdapter = payConfigAdapter;
  }

  public static void injectMEditDialog(ConfirmOrderActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
