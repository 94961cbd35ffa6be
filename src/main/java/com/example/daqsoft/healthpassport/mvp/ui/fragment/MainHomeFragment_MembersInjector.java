/*
 * Fills an existing MainHomeFragment with its presenter and a CommonNavigator. Both providers are
 * stored unchecked and read once per injectMembers call. The presenter goes through the plain
 * fragment base injector, and the navigator goes into a field this package can write.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.MainHomePresenter;
import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MainHomeFragment_MembersInjector
    implements MembersInjector<MainHomeFragment> {
  private final Provider<MainHomePresenter> mPresenterProvider;
  private final Provider<CommonNavigator> commonNavigatorProvider;

  public MainHomeFragment_MembersInjector(
      Provider<MainHomePresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonNavigatorProvider = commonNavigatorProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<MainHomePresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    return new MainHomeFragment_MembersInjector(mPresenterProvider, commonNavigatorProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    // Calling this again on the same fragment pulls new values and overwrites both fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.commonNavigator = commonNavigatorProvider.get();
  }

  /**
   * Sets the navigator from a given value without touching the presenter.
   */
  public static void injectCommonNavigator(
      MainHomeFragment instance, CommonNavigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
