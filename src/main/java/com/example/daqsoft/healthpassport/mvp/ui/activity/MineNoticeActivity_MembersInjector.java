/*
 * Injects a MineNoticeActivity: a presenter through BaseActivity_MembersInjector and a
 * MineNoticeAdapter into its noticeAdapter field. The two providers are kept in final fields from
 * the constructor, and each injectMembers call takes one value from each, presenter first.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MineNoticePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineNoticeAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNoticeActivity_MembersInjector implements MembersInjector<MineNoticeActivity> {
  private final Provider<MineNoticePresenter> mPresenterProvider;

  private final Provider<MineNoticeAdapter> noticeAdapterProvider;

  public MineNoticeActivity_MembersInjector(Provider<MineNoticePresenter> mPresenterProvider,
      Provider<MineNoticeAdapter> noticeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.noticeAdapterProvider = noticeAdapterProvider;
  }

  public static MembersInjector<MineNoticeActivity> create(
      Provider<MineNoticePresenter> mPresenterProvider,
      Provider<MineNoticeAdapter> noticeAdapterProvider) {
    return new MineNoticeActivity_MembersInjector(mPresenterProvider, noticeAdapterProvider);
  }

  @Override
  public void injectMembers(MineNoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is fetched only after the presenter is in place. A failure here leaves
    // noticeAdapter at its previous value.
    injectNoticeAdapter(instance, noticeAdapterProvider.get());
  }

  /**
   * This static setter assigns noticeAdapter without a provider, so the field must be visible to
   * this package.
   */
  public static void injectNoticeAdapter(MineNoticeActivity instance,
      MineNoticeAdapter noticeAdapter) {
    instance.noticeAdapter = noticeAdapter;
  }
}
