/*
 * Injects an ExchangeAreaActivity from presenter and adapter providers kept since construction.
 * Each injectMembers call gets one value from both, hands the presenter to the base-activity
 * injector, and then sets exchangeAreaAdapter on the activity.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.ExchangeAreaPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeAreaActivity_MembersInjector implements MembersInjector<ExchangeAreaActivity> {
  private final Provider<ExchangeAreaPresenter> mPresenterProvider;

  /**
   * Provides the ExchangeAreaAdapter; its value replaces whatever exchangeAreaAdapter held before
   * injection.
   */
  private final Provider<ExchangeAreaAdapter> exchangeAreaAdapterProvider;

  public ExchangeAreaActivity_MembersInjector(
      Provider<ExchangeAreaPresenter> mPresenterProvider,
      Provider<ExchangeAreaAdapter> exchangeAreaAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.exchangeAreaAdapterProvider = exchangeAreaAdapterProvider;
  }

  public static MembersInjector<ExchangeAreaActivity> create(
      Provider<ExchangeAreaPresenter> mPresenterProvider,
      Provider<ExchangeAreaAdapter> exchangeAreaAdapterProvider) {
    return new ExchangeAreaActivity_MembersInjector(mPresenterProvider, exchangeAreaAdapterProvider);
  }

  @Override
  public void injectMembers(ExchangeAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectExchangeAreaAdapter(instance, exchangeAreaAdapterProvider.get());
  }

  /**
   * Requires exchangeAreaAdapter to be non-private within this package; a null activity throws
   * NullPointerException.
   */
  public static void injectExchangeAreaAdapter(ExchangeAreaActivity instance,
      ExchangeAreaAdapter exchangeAreaAdapter) {
    instance.exchangeAreaAdapter = exchangeAreaAdapter;
  }
}
