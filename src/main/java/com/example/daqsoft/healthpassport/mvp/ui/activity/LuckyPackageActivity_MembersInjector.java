/*
 * Injects a LuckyPackageActivity: the presenter through BaseActivity_MembersInjector, and a
 * CommonNavigator from the MagicIndicator library by direct field write. Both providers sit in
 * final fields from construction, and injectMembers draws one value from each per call, presenter
 * first.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.LuckyPackagePresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class LuckyPackageActivity_MembersInjector implements MembersInjector<LuckyPackageActivity> {
  private final Provider<LuckyPackagePresenter> mPresenterProvider;

  /**
   * This provider backs the activity's commonNavigator field. Its get() runs only after the
   * presenter has been assigned.
   */
  private final Provider<CommonNavigator> commonNavigatorProvider;

  public LuckyPackageActivity_MembersInjector(
      Provider<LuckyPackagePresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonNavigatorProvider = commonNavigatorProvider;
  }

  public static MembersInjector<LuckyPackageActivity> create(
      Provider<LuckyPackagePresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    return new LuckyPackageActivity_MembersInjector(mPresenterProvider, commonNavigatorProvider);
  }

  @Override
  public void injectMembers(LuckyPackageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonNavigator(instance, commonNavigatorProvider.get());
  }

  /**
   * This writes the activity's commonNavigator field with no checks, so a null argument is stored
   * as null. It is static, so a caller can set the navigator without a provider.
   */
  public static void injectCommonNavigator(LuckyPackageActivity instance,
      CommonNavigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
