/*
 * Fills an existing MainConsumerBuyFragment with its presenter, area adapter and a magicindicator
 * CommonNavigator. Three providers are kept from construction, and injectMembers reads each one
 * once per call. It passes the presenter to the plain fragment base injector and assigns the
 * adapter and navigator directly.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.MainConsumerBuyPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyAreaAdapter;
import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MainConsumerBuyFragment_MembersInjector
    implements MembersInjector<MainConsumerBuyFragment> {
  private final Provider<MainConsumerBuyPresenter> mPresenterProvider;
  private final Provider<BuyAreaAdapter> areaAdapterProvider;
  private final Provider<CommonNavigator> commonNavigatorProvider;

  public MainConsumerBuyFragment_MembersInjector(
      Provider<MainConsumerBuyPresenter> mPresenterProvider,
      Provider<BuyAreaAdapter> areaAdapterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.areaAdapterProvider = areaAdapterProvider;
    this.commonNavigatorProvider = commonNavigatorProvider;
  }

  /**
   * Builds the same injector as the constructor, with providers in presenter, adapter, navigator
   * order. Swapping the adapter and navigator providers fails to compile, because their types
   * differ.
   */
  public static MembersInjector<MainConsumerBuyFragment> create(
      Provider<MainConsumerBuyPresenter> mPresenterProvider,
      Provider<BuyAreaAdapter> areaAdapterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    return new MainConsumerBuyFragment_MembersInjector(
        mPresenterProvider, areaAdapterProvider, commonNavigatorProvider);
  }

  @Override
  public void injectMembers(MainConsumerBuyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.areaAdapter = areaAdapterProvider.get();
    instance.commonNavigator = commonNavigatorProvider.get();
  }

  public static void injectAreaAdapter(
      MainConsumerBuyFragment instance, BuyAreaAdapter areaAdapter) {
    instance.areaAdapter = areaAdapter;
  }

  /**
   * Sets only the navigator, leaving the other two fields as they were.
   */
  public static void injectCommonNavigator(
      MainConsumerBuyFragment instance, CommonNavigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
