/*
 * Injects a MyWalletActivity's presenter and its walletAdapter from two providers held since
 * construction. The presenter goes through BaseActivity_MembersInjector, and the MyWalletAdapter
 * is written directly into the activity. Each injectMembers call reads each provider once,
 * presenter first.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MyWalletPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<MyWalletPresenter> mPresenterProvider;

  private final Provider<MyWalletAdapter> walletAdapterProvider;

  public MyWalletActivity_MembersInjector(Provider<MyWalletPresenter> mPresenterProvider,
      Provider<MyWalletAdapter> walletAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.walletAdapterProvider = walletAdapterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<MyWalletPresenter> mPresenterProvider,
      Provider<MyWalletAdapter> walletAdapterProvider) {
    return new MyWalletActivity_MembersInjector(mPresenterProvider, walletAdapterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This runs only after the presenter is stored. If this get() throws, walletAdapter keeps its
    // old value.
    injectWalletAdapter(instance, walletAdapterProvider.get());
  }

  /**
   * This is a direct field write, so walletAdapter must not be private in MyWalletActivity.
   * Passing null stores null.
   */
  public static void injectWalletAdapter(MyWalletActivity instance,
      MyWalletAdapter walletAdapter) {
    instance.walletAdapter = walletAdapter;
  }
}
