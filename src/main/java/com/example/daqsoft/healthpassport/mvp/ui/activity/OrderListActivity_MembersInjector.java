/*
 * Fills the injectable fields of an OrderListActivity from five stored providers. injectMembers
 * takes one object from each provider per call. It hands the presenter to the base-activity
 * injector and assigns the item, state and type adapters and the edit dialog through the static
 * helpers below. create and the constructor only store the providers, so no provider is asked for
 * anything until an activity is injected.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.OrderListPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListItemAdapter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderStateAdapter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderTypeAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected member; the three adapter providers are separate types, so each
 * adapter field gets its own object rather than sharing one.
 */
public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListPresenter> mPresenterProvider;

  private final Provider<OrderListItemAdapter> itemAdapterProvider;

  private final Provider<OrderListOrderStateAdapter> stateAdapterProvider;

  private final Provider<OrderListOrderTypeAdapter> typeAdapterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  /**
   * Stores the providers as given, with no null check; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public OrderListActivity_MembersInjector(
      Provider<OrderListPresenter> mPresenterProvider,
      Provider<OrderListItemAdapter> itemAdapterProvider,
      Provider<OrderListOrderStateAdapter> stateAdapterProvider,
      Provider<OrderListOrderTypeAdapter> typeAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.itemAdapterProvider = itemAdapterProvider;
    this.stateAdapterProvider = stateAdapterProvider;
    this.typeAdapterProvider = typeAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  /**
   * Wraps the constructor and returns the result as the MembersInjector interface, keeping callers
   * independent of this concrete class.
   */
  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListPresenter> mPresenterProvider,
      Provider<OrderListItemAdapter> itemAdapterProvider,
      Provider<OrderListOrderStateAdapter> stateAdapterProvider,
      Provider<OrderListOrderTypeAdapter> typeAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new OrderListActivity_MembersInjector(
        mPresenterProvider,
        itemAdapterProvider,
        stateAdapterProvider,
        typeAdapterProvider,
        mEditDialogProvider);
  }

  /**
   * Runs the five steps in a fixed order: presenter first, then the item, state and type adapters,
   * and the dialog last. A provider that throws stops the sequence, leaving later fields as they
   * were before the call.
   */
  @Override
  public void injectMembers(OrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectItemAdapter(instance, itemAdapterProvider.get());
    injectStateAdapter(instance, stateAdapterProvider.get());
    injectTypeAdapter(instance, typeAdapterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * Writes the field directly, so itemAdapter, stateAdapter, typeAdapter and mEditDialog on the
   * activity must stay reachable from this package for this and the following helpers to compile.
   */
  public static void injectItemAdapter(
      OrderListActivity instance, OrderListItemAdapter itemAdapter) {
    instance.itemAdapter = itemAdapter;
  }

  public static void injectStateAdapter(
      OrderListActivity instance, OrderListOrderStateAdapter stateAdapter) {
    instance.stateAdapter = stateAdapter;
  }

  public static void injectTypeAdapter(
      OrderListActivity instance, OrderListOrderTypeAdapter typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }

  public static void injectMEditDialog(
      OrderListActivity instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
