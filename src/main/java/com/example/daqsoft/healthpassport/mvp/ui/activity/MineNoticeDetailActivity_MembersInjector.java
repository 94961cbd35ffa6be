/*
 * Gives a MineNoticeDetailActivity its presenter. The provider passed at construction is read once
 * per injectMembers call, and the value is handed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MineNoticeDetailPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNoticeDetailActivity_MembersInjector implements MembersInjector<MineNoticeDetailActivity> {
  private final Provider<MineNoticeDetailPresenter> mPresenterProvider;

  public MineNoticeDetailActivity_MembersInjector(
      Provider<MineNoticeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineNoticeDetailActivity> create(
      Provider<MineNoticeDetailPresenter> mPresenterProvider) {
    return new MineNoticeDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter is injected. Calling this again takes a fresh value from the provider,
   * which then replaces the activity's presenter.
   */
  @Override
  public void injectMembers(MineNoticeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
