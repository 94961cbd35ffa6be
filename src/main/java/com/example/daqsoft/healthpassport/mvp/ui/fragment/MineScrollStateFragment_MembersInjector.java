/*
 * Fills an existing MineScrollStateFragment with its presenter, a scroll-state adapter, a
 * CustomEditDialog and RcStatus. The four providers are kept from construction, and injectMembers
 * calls get() on each once per call. It routes the presenter through the lazy-fragment base
 * injector and assigns the other three directly to package-visible fields. Each static inject
 * method sets one of those three fields from a supplied value, independently of the others.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.MineScrollStatePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollStateAdapter;
import com.dortevel.commonsdk.base.BaseLazyFragment_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;
import com.dortevel.commonsdk.util.RcStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineScrollStateFragment_MembersInjector
    implements MembersInjector<MineScrollStateFragment> {
  private final Provider<MineScrollStatePresenter> mPresenterProvider;
  private final Provider<MineScrollStateAdapter> myScrollAdapterProvider;
  private final Provider<CustomEditDialog> mEditDialogProvider;
  private final Provider<RcStatus> rcStatusProvider;

  public MineScrollStateFragment_MembersInjector(
      Provider<MineScrollStatePresenter> mPresenterProvider,
      Provider<MineScrollStateAdapter> myScrollAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider,
      Provider<RcStatus> rcStatusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.myScrollAdapterProvider = myScrollAdapterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
    this.rcStatusProvider = rcStatusProvider;
  }

  /**
   * Takes the providers in presenter, adapter, dialog, RcStatus order, matching the constructor;
   * each has a distinct type, so an out-of-order call does not compile.
   */
  public static MembersInjector<MineScrollStateFragment> create(
      Provider<MineScrollStatePresenter> mPresenterProvider,
      Provider<MineScrollStateAdapter> myScrollAdapterProvider,
      Provider<CustomEditDialog> mEditDialogProvider,
      Provider<RcStatus> rcStatusProvider) {
    return new MineScrollStateFragment_MembersInjector(
        mPresenterProvider, myScrollAdapterProvider, mEditDialogProvider, rcStatusProvider);
  }

  @Override
  public void injectMembers(MineScrollStateFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.myScrollAdapter = myScrollAdapterProvider.get();
    // The dialog is obtained at injection time, not when it is first shown, so whatever the
    // provider builds exists from this point on.
    instance.mEditDialog = mEditDialogProvider.get();
    instance.rcStatus = rcStatusProvider.get();
  }

  public static void injectMyScrollAdapter(
      MineScrollStateFragment instance, MineScrollStateAdapter myScrollAdapter) {
    instance.myScrollAdapter = myScrollAdapter;
  }

  /**
   * Sets the dialog alone.
   */
  public static void injectMEditDialog(
      MineScrollStateFragment instance, CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }

  public static void injectRcStatus(
      MineScrollStateFragment instance, RcStatus rcStatus) {
    instance.rcStatus = rcStatus;
  }
}
