/*
 * Injects a MineScrollActivity with three values: a presenter, a CommonNavigator and a
 * CustomEditDialog. Each comes from its own provider held in a final field since construction. The
 * presenter goes through BaseActivity_MembersInjector, and the other two are plain field writes
 * done by the two static helpers. Each injectMembers call reads each provider once, in a fixed
 * order.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MineScrollPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MineScrollActivity_MembersInjector implements MembersInjector<MineScrollActivity> {
  private final Provider<MineScrollPresenter> mPresenterProvider;

  private final Provider<CommonNavigator> commonNavigatorProvider;

  private final Provider<CustomEditDialog> mEditDialogProvider;

  public MineScrollActivity_MembersInjector(Provider<MineScrollPresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonNavigatorProvider = commonNavigatorProvider;
    this.mEditDialogProvider = mEditDialogProvider;
  }

  public static MembersInjector<MineScrollActivity> create(
      Provider<MineScrollPresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider,
      Provider<CustomEditDialog> mEditDialogProvider) {
    return new MineScrollActivity_MembersInjector(mPresenterProvider, commonNavigatorProvider, mEditDialogProvider);
  }

  @Override
  public void injectMembers(MineScrollActivity instance) {
    // The order is presenter, navigator, dialog. If the navigator provider throws, neither
    // commonNavigator nor mEditDialog is set, while the presenter already is.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonNavigator(instance, commonNavigatorProvider.get());
    injectMEditDialog(instance, mEditDialogProvider.get());
  }

  /**
   * This writes commonNavigator directly, so the field must not be private in MineScrollActivity.
   */
  public static void injectCommonNavigator(MineScrollActivity instance,
      CommonNavigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }

  /**
   * This can be called alone to swap in a different dialog. A null argument is stored as is.
   */
  public static void injectMEditDialog(MineScrollActivity instance,
      CustomEditDialog mEditDialog) {
    instance.mEditDialog = mEditDialog;
  }
}
