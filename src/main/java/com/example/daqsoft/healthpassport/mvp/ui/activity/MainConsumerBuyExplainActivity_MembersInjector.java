/*
 * Gives a MainConsumerBuyExplainActivity its presenter. On every injectMembers call the held
 * provider is read once, and the value is passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.MainConsumerBuyExplainPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainConsumerBuyExplainActivity_MembersInjector implements MembersInjector<MainConsumerBuyExplainActivity> {
  private final Provider<MainConsumerBuyExplainPresenter> mPresenterProvider;

  public MainConsumerBuyExplainActivity_MembersInjector(
      Provider<MainConsumerBuyExplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainConsumerBuyExplainActivity> create(
      Provider<MainConsumerBuyExplainPresenter> mPresenterProvider) {
    return new MainConsumerBuyExplainActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is the only member set here. Each call goes back to the provider, so repeated
   * injection may replace the activity's presenter.
   */
  @Override
  public void injectMembers(MainConsumerBuyExplainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
