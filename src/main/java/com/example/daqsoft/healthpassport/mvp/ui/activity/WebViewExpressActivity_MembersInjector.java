/*
 * Supplies a WebViewExpressActivity with its WebViewExpressPresenter, the single member this
 * injector handles.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.WebViewExpressPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewExpressActivity_MembersInjector implements MembersInjector<WebViewExpressActivity> {
  private final Provider<WebViewExpressPresenter> mPresenterProvider;

  /**
   * Keeps the provider without calling it, so building the injector does not obtain a presenter.
   */
  public WebViewExpressActivity_MembersInjector(
      Provider<WebViewExpressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewExpressActivity> create(
      Provider<WebViewExpressPresenter> mPresenterProvider) {
    return new WebViewExpressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewExpressActivity instance) {
    // Each call fetches one presenter and passes it to BaseActivity_MembersInjector together with
    // the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
