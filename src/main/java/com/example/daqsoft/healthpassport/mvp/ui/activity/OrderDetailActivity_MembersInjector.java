/*
 * Fills the injectable fields of an OrderDetailActivity. injectMembers pulls one object from each
 * of the three stored providers. It passes the presenter to the base-activity injector, then
 * writes the goods adapter and edit dialog straight into the activity. The providers are fixed
 * once through create or the constructor and reused for every activity passed in.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.OrderDetailPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderDetailGoodsAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<OrderDetailGoodsAdapter> goodsAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<OrderDetailGoodsAdapter> goodsAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<OrderDetailGoodsAdapter> goodsAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new OrderDetailActivity_MembersInjector(
        mPresenterProvider, goodsAdapterProvider, mEditDialogProvider);
  }

  /**
   * Calls get on each provider at injection time, in the order presenter, adapter, dialog. If one
   * of those calls throws, fields set before it stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGoodsAdapter(instance, goodsAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Assigns the field directly from another class in the same package, so goodsAdapter on the
   * activity must not be private. Being static, it also lets a caller set this one field on its
   * own.
   */
  public static void injectGoodsAdapter(
      OrderDetailActivity instance, OrderDetailGoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }

  public static void injectMEditDialog(
      OrderDetailActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
