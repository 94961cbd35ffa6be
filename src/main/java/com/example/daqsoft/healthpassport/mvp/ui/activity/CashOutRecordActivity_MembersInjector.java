/*
 * Injects a CashOutRecordActivity with a presenter and a CashOutRecordAdapter. Both providers are
 * held from construction. injectMembers pulls one value from each, passes the presenter to the
 * base-activity injector, and then assigns the adapter to recordAdapter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.CashOutRecordPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutRecordAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutRecordActivity_MembersInjector implements MembersInjector<CashOutRecordActivity> {
  private final Provider<CashOutRecordPresenter> mPresenterProvider;

  /**
   * Provides the adapter written into recordAdapter; get() runs once per injection.
   */
  private final Provider<CashOutRecordAdapter> recordAdapterProvider;

  public CashOutRecordActivity_MembersInjector(Provider<CashOutRecordPresenter> mPresenterProvider,
      Provider<CashOutRecordAdapter> recordAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.recordAdapterProvider = recordAdapterProvider;
  }

  public static MembersInjector<CashOutRecordActivity> create(
      Provider<CashOutRecordPresenter> mPresenterProvider,
      Provider<CashOutRecordAdapter> recordAdapterProvider) {
    return new CashOutRecordActivity_MembersInjector(mPresenterProvider, recordAdapterProvider);
  }

  @Override
  public void injectMembers(CashOutRecordActivity instance) {
    // The presenter is handled first; if that call throws, recordAdapter is never assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRecordAdapter(instance, recordAdapterProvider.get());
  }

  public static void injectRecordAdapter(CashOutRecordActivity instance,
      CashOutRecordAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }
}
