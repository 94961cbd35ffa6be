/*
 * Fills an existing BuyStateTypeFragment with its presenter, goods adapter and RcStatus. The three
 * providers are stored as given, with no null check, and injectMembers reads each one once per
 * call. The presenter goes through the plain fragment base injector, while the adapter and
 * RcStatus are written straight into fields that must be visible to this package.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.BuyStateTypePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyGoodsAdapter;
import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.commonsdk.util.RcStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyStateTypeFragment_MembersInjector
    implements MembersInjector<BuyStateTypeFragment> {
  private final Provider<BuyStateTypePresenter> mPresenterProvider;
  private final Provider<BuyGoodsAdapter> goodsAdapterProvider;
  private final Provider<RcStatus> rcStatusProvider;

  public BuyStateTypeFragment_MembersInjector(
      Provider<BuyStateTypePresenter> mPresenterProvider,
      Provider<BuyGoodsAdapter> goodsAdapterProvider,
      Provider<RcStatus> rcStatusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
    this.rcStatusProvider = rcStatusProvider;
  }

  /**
   * Gives the same result as the constructor; a null provider passes through here and only fails
   * with a NullPointerException when injectMembers calls its get().
   */
  public static MembersInjector<BuyStateTypeFragment> create(
      Provider<BuyStateTypePresenter> mPresenterProvider,
      Provider<BuyGoodsAdapter> goodsAdapterProvider,
      Provider<RcStatus> rcStatusProvider) {
    return new BuyStateTypeFragment_MembersInjector(
        mPresenterProvider, goodsAdapterProvider, rcStatusProvider);
  }

  @Override
  public void injectMembers(BuyStateTypeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.goodsAdapter = goodsAdapterProvider.get();
    instance.rcStatus = rcStatusProvider.get();
  }

  public static void injectGoodsAdapter(
      BuyStateTypeFragment instance, BuyGoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }

  /**
   * Sets RcStatus alone, leaving the presenter and adapter untouched.
   */
  public static void injectRcStatus(
      BuyStateTypeFragment instance, RcStatus rcStatus) {
    instance.rcStatus = rcStatus;
  }
}
