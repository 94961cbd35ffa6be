/*
 * Fills the presenter of a WebViewPayActivity from one WebViewPayPresenter provider, its only
 * injected member.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.WebViewPayPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewPayActivity_MembersInjector implements MembersInjector<WebViewPayActivity> {
  private final Provider<WebViewPayPresenter> mPresenterProvider;

  public WebViewPayActivity_MembersInjector(Provider<WebViewPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<WebViewPayActivity> create(
      Provider<WebViewPayPresenter> mPresenterProvider) {
    return new WebViewPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewPayActivity instance) {
    // This is the only step, so a provider that throws here leaves the activity without a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
