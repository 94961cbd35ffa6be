/*
 * Fills an existing MainPointMallFragment with its presenter and a CommonNavigator. The
 * constructor stores both providers without checks, and injectMembers calls get() on each once. It
 * hands the presenter to the plain fragment base injector and writes the navigator directly.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.MainPointMallPresenter;
import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MainPointMallFragment_MembersInjector
    implements MembersInjector<MainPointMallFragment> {
  private final Provider<MainPointMallPresenter> mPresenterProvider;
  private final Provider<CommonNavigator> commonNavigatorProvider;

  /**
   * A null provider is accepted here and only surfaces as a NullPointerException at the first
   * injectMembers call.
   */
  public MainPointMallFragment_MembersInjector(
      Provider<MainPointMallPresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonNavigatorProvider = commonNavigatorProvider;
  }

  public static MembersInjector<MainPointMallFragment> create(
      Provider<MainPointMallPresenter> mPresenterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    return new MainPointMallFragment_MembersInjector(
        mPresenterProvider, commonNavigatorProvider);
  }

  @Override
  public void injectMembers(MainPointMallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.commonNavigator = commonNavigatorProvider.get();
  }

  /**
   * Replaces just the navigator with a value the caller already has.
   */
  public static void injectCommonNavigator(
      MainPointMallFragment instance, CommonNavigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
