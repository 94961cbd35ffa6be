/*
 * Fills a FeedBackActivity's injected fields from two Dagger providers. The presenter goes through
 * the shared BaseActivity_MembersInjector helper, and the CustomEditDialog is written straight
 * into the activity's field. Both providers are fixed when the injector is built, and each
 * injectMembers call asks each provider for one value.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.FeedBackPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // The presenter is assigned before the dialog is fetched. If the dialog provider throws, the
    // presenter is already set but mEditDialog keeps its old value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * This writes the field directly, so mEditDialog cannot be private in FeedBackActivity.
   */
  public static void injectMEditDialog(FeedBackActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
