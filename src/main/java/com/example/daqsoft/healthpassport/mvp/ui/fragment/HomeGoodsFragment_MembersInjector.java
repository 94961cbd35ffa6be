/*
 * Fills an existing HomeGoodsFragment with its presenter, goods adapter and RcStatus. Providers
 * are held until injectMembers runs, which calls get() on each exactly once. It routes the
 * presenter through the lazy-fragment base injector and assigns the other two directly.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.HomeGoodsPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.HomeGoodsAdapter;
import com.dortevel.commonsdk.base.BaseLazyFragment_MembersInjector;
import com.dortevel.commonsdk.util.RcStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGoodsFragment_MembersInjector
    implements MembersInjector<HomeGoodsFragment> {
  private final Provider<HomeGoodsPresenter> mPresenterProvider;
  private final Provider<HomeGoodsAdapter> goodsAdapterProvider;
  private final Provider<RcStatus> rcStatusProvider;

  public HomeGoodsFragment_MembersInjector(
      Provider<HomeGoodsPresenter> mPresenterProvider,
      Provider<HomeGoodsAdapter> goodsAdapterProvider,
      Provider<RcStatus> rcStatusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
    this.rcStatusProvider = rcStatusProvider;
  }

  public static MembersInjector<HomeGoodsFragment> create(
      Provider<HomeGoodsPresenter> mPresenterProvider,
      Provider<HomeGoodsAdapter> goodsAdapterProvider,
      Provider<RcStatus> rcStatusProvider) {
    return new HomeGoodsFragment_MembersInjector(
        mPresenterProvider, goodsAdapterProvider, rcStatusProvider);
  }

  @Override
  public void injectMembers(HomeGoodsFragment instance) {
    // Injecting two fragments with one injector calls each of the three providers twice, three
    // get() calls per fragment; whether the two fragments then share an adapter depends on the
    // provider's own scoping.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.goodsAdapter = goodsAdapterProvider.get();
    instance.rcStatus = rcStatusProvider.get();
  }

  /**
   * Lets a caller replace only the adapter with a value it already holds, skipping the provider.
   */
  public static void injectGoodsAdapter(
      HomeGoodsFragment instance, HomeGoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }

  public static void injectRcStatus(
      HomeGoodsFragment instance, RcStatus rcStatus) {
    instance.rcStatus = rcStatus;
  }
}
