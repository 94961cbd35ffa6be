/*
 * Fills an existing BuyRecordGoodsFragment with its presenter and record-goods adapter. Providers
 * are captured at construction and read only when injectMembers runs. That method calls get() on
 * each provider once and assigns the results, sending the presenter through the lazy-fragment base
 * injector.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.BuyRecordGoodsPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordGoodsAdapter;
import com.dortevel.commonsdk.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyRecordGoodsFragment_MembersInjector
    implements MembersInjector<BuyRecordGoodsFragment> {
  private final Provider<BuyRecordGoodsPresenter> mPresenterProvider;
  private final Provider<BuyRecordGoodsAdapter> recordGoodsAdapterProvider;

  public BuyRecordGoodsFragment_MembersInjector(
      Provider<BuyRecordGoodsPresenter> mPresenterProvider,
      Provider<BuyRecordGoodsAdapter> recordGoodsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.recordGoodsAdapterProvider = recordGoodsAdapterProvider;
  }

  public static MembersInjector<BuyRecordGoodsFragment> create(
      Provider<BuyRecordGoodsPresenter> mPresenterProvider,
      Provider<BuyRecordGoodsAdapter> recordGoodsAdapterProvider) {
    return new BuyRecordGoodsFragment_MembersInjector(mPresenterProvider, recordGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(BuyRecordGoodsFragment instance) {
    // Each call pulls fresh values and overwrites what was set before, so injecting twice replaces
    // both the presenter and the adapter.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.recordGoodsAdapter = recordGoodsAdapterProvider.get();
  }

  /**
   * Assigns a caller-supplied adapter without any provider, so this one field can be set alone.
   */
  public static void injectRecordGoodsAdapter(
      BuyRecordGoodsFragment instance, BuyRecordGoodsAdapter recordGoodsAdapter) {
    instance.recordGoodsAdapter = recordGoodsAdapter;
  }
}
