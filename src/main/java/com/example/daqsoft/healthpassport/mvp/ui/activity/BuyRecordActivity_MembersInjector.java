/*
 * Supplies a BuyRecordActivity with a presenter, an area adapter and a CommonNavigator from the
 * MagicIndicator library. Their providers are fixed at construction. injectMembers reads each
 * provider once, in the order presenter, adapter, navigator. It passes the presenter to the
 * base-activity injector and assigns the other two fields directly.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.BuyRecordPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordAreaAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class BuyRecordActivity_MembersInjector implements MembersInjector<BuyRecordActivity> {
  private final Provider<BuyRecordPresenter> mPresenterProvider;

  private final Provider<BuyRecordAreaAdapter> areaAdapterProvider;

  /**
   * Provides the CommonNavigator that ends up in the activity's commonNavigator field.
   */
  private final Provider<CommonNavigator> commonNavigatorProvider;

  public BuyRecordActivity_MembersInjector(Provider<BuyRecordPresenter> mPresenterProvider,
      Provider<BuyRecordAreaAdapter> areaAdapterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.areaAdapterProvider = areaAdapterProvider;
    this.commonNavigatorProvider = commonNavigatorProvider;
  }

  /**
   * Argument order must match the constructor's, since the three providers are passed through
   * positionally.
   */
  public static MembersInjector<BuyRecordActivity> create(
      Provider<BuyRecordPresenter> mPresenterProvider,
      Provider<BuyRecordAreaAdapter> areaAdapterProvider,
      Provider<CommonNavigator> commonNavigatorProvider) {
    return new BuyRecordActivity_MembersInjector(mPresenterProvider, areaAdapterProvider, commonNavigatorProvider);
  }

  @Override
  public void injectMembers(BuyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAreaAdapter(instance, areaAdapterProvider.get());
    injectCommonNavigator(instance, commonNavigatorProvider.get());
  }

  public static void injectAreaAdapter(BuyRecordActivity instance,
      BuyRecordAreaAdapter areaAdapter) {
    instance.areaAdapter = areaAdapter;
  }

  /**
   * Like injectAreaAdapter, this needs commonNavigator to be reachable from this package; the two
   * setters touch separate fields and can be called in any order.
   */
  public static void injectCommonNavigator(BuyRecordActivity instance,
      CommonNavigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
