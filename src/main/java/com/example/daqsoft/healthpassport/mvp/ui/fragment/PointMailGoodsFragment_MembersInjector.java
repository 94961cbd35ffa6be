/*
 * Fills an existing PointMailGoodsFragment with its presenter, goods adapter and RcStatus.
 * Providers are stored unchecked and read in injectMembers, one get() each per call. The presenter
 * is passed to the lazy-fragment base injector, and the other two are written to fields.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.PointMailGoodsPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointMailGoodsAdapter;
import com.dortevel.commonsdk.base.BaseLazyFragment_MembersInjector;
import com.dortevel.commonsdk.util.RcStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointMailGoodsFragment_MembersInjector
    implements MembersInjector<PointMailGoodsFragment> {
  private final Provider<PointMailGoodsPresenter> mPresenterProvider;
  private final Provider<PointMailGoodsAdapter> goodsAdapterProvider;
  private final Provider<RcStatus> rcStatusProvider;

  public PointMailGoodsFragment_MembersInjector(
      Provider<PointMailGoodsPresenter> mPresenterProvider,
      Provider<PointMailGoodsAdapter> goodsAdapterProvider,
      Provider<RcStatus> rcStatusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
    this.rcStatusProvider = rcStatusProvider;
  }

  /**
   * Same as the constructor; a null provider is only detected when injectMembers dereferences it.
   */
  public static MembersInjector<PointMailGoodsFragment> create(
      Provider<PointMailGoodsPresenter> mPresenterProvider,
      Provider<PointMailGoodsAdapter> goodsAdapterProvider,
      Provider<RcStatus> rcStatusProvider) {
    return new PointMailGoodsFragment_MembersInjector(
        mPresenterProvider, goodsAdapterProvider, rcStatusProvider);
  }

  @Override
  public void injectMembers(PointMailGoodsFragment instance) {
    // Running injection on three fragments with one injector makes nine get() calls, three per
    // fragment, and each call overwrites earlier values on that fragment.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.goodsAdapter = goodsAdapterProvider.get();
    instance.rcStatus = rcStatusProvider.get();
  }

  public static void injectGoodsAdapter(
      PointMailGoodsFragment instance, PointMailGoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }

  /**
   * Sets RcStatus alone from a supplied value.
   */
  public static void injectRcStatus(
      PointMailGoodsFragment instance, RcStatus rcStatus) {
    instance.rcStatus = rcStatus;
  }
}
