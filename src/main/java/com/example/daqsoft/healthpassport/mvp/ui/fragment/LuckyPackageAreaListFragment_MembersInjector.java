/*
 * Fills an existing LuckyPackageAreaListFragment with its presenter and area-list adapter. The
 * injector keeps both providers and asks each for one value on every injectMembers call. The
 * presenter is handed to the plain fragment base injector, and the adapter is stored in the
 * fragment's own field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.LuckyPackageAreaListPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.LuckyPackageAreaListAdapter;
import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckyPackageAreaListFragment_MembersInjector
    implements MembersInjector<LuckyPackageAreaListFragment> {
  private final Provider<LuckyPackageAreaListPresenter> mPresenterProvider;
  private final Provider<LuckyPackageAreaListAdapter> areaListAdapterProvider;

  public LuckyPackageAreaListFragment_MembersInjector(
      Provider<LuckyPackageAreaListPresenter> mPresenterProvider,
      Provider<LuckyPackageAreaListAdapter> areaListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.areaListAdapterProvider = areaListAdapterProvider;
  }

  public static MembersInjector<LuckyPackageAreaListFragment> create(
      Provider<LuckyPackageAreaListPresenter> mPresenterProvider,
      Provider<LuckyPackageAreaListAdapter> areaListAdapterProvider) {
    return new LuckyPackageAreaListFragment_MembersInjector(
        mPresenterProvider, areaListAdapterProvider);
  }

  @Override
  public void injectMembers(LuckyPackageAreaListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // A null from the provider is stored as is, since nothing here checks the value.
    instance.areaListAdapter = areaListAdapterProvider.get();
  }

  /**
   * Static setter for the adapter alone, usable without constructing this injector.
   */
  public static void injectAreaListAdapter(
      LuckyPackageAreaListFragment instance,
      LuckyPackageAreaListAdapter areaListAdapter) {
    instance.areaListAdapter = areaListAdapter;
  }
}
