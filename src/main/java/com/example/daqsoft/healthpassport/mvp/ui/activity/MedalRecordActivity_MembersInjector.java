/*
 * Fills a MedalRecordActivity's presenter and its medalAdapter field from two providers held since
 * construction. The presenter is set through BaseActivity_MembersInjector, and the adapter by
 * direct assignment. Each injectMembers call reads each provider once.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MedalRecordPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalRecordActivity_MembersInjector implements MembersInjector<MedalRecordActivity> {
  private final Provider<MedalRecordPresenter> mPresenterProvider;

  /**
   * The medalAdapter field is typed MyWalletAdapter, the same type MyWalletActivity receives for
   * walletAdapter.
   */
  private final Provider<MyWalletAdapter> medalAdapterProvider;

  public MedalRecordActivity_MembersInjector(Provider<MedalRecordPresenter> mPresenterProvider,
      Provider<MyWalletAdapter> medalAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.medalAdapterProvider = medalAdapterProvider;
  }

  public static MembersInjector<MedalRecordActivity> create(
      Provider<MedalRecordPresenter> mPresenterProvider,
      Provider<MyWalletAdapter> medalAdapterProvider) {
    return new MedalRecordActivity_MembersInjector(mPresenterProvider, medalAdapterProvider);
  }

  @Override
  public void injectMembers(MedalRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This runs after the presenter is stored. An exception from this get() leaves medalAdapter
    // unset.
    injectMedalAdapter(instance, medalAdapterProvider.get());
  }

  /**
   * This is a direct field write, so medalAdapter cannot be private in MedalRecordActivity.
   */
  public static void injectMedalAdapter(MedalRecordActivity instance,
      MyWalletAdapter medalAdapter) {
    instance.medalAdapter = medalAdapter;
  }
}
