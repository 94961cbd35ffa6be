/*
 * Injects a BonusRecordActivity from a presenter provider and a BonusRecordAdapter provider kept
 * by the constructor. injectMembers fetches from each exactly once. The presenter goes to the
 * base-activity injector, and then the adapter is stored in the activity's bonusRecordAdapter
 * field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.BonusRecordPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BonusRecordAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusRecordActivity_MembersInjector implements MembersInjector<BonusRecordActivity> {
  private final Provider<BonusRecordPresenter> mPresenterProvider;

  /**
   * Source of the adapter written into bonusRecordAdapter.
   */
  private final Provider<BonusRecordAdapter> bonusRecordAdapterProvider;

  public BonusRecordActivity_MembersInjector(Provider<BonusRecordPresenter> mPresenterProvider,
      Provider<BonusRecordAdapter> bonusRecordAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.bonusRecordAdapterProvider = bonusRecordAdapterProvider;
  }

  public static MembersInjector<BonusRecordActivity> create(
      Provider<BonusRecordPresenter> mPresenterProvider,
      Provider<BonusRecordAdapter> bonusRecordAdapterProvider) {
    return new BonusRecordActivity_MembersInjector(mPresenterProvider, bonusRecordAdapterProvider);
  }

  @Override
  public void injectMembers(BonusRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectBonusRecordAdapter(instance, bonusRecordAdapterProvider.get());
  }

  /**
   * Plain field write with no checks: a null adapter is stored as is, and a null activity throws
   * NullPointerException.
   */
  public static void injectBonusRecordAdapter(BonusRecordActivity instance,
      BonusRecordAdapter bonusRecordAdapter) {
    instance.bonusRecordAdapter = bonusRecordAdapter;
  }
}
