/*
 * Gives a WebsActivity its WebsPresenter, taken from the single provider this injector holds.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.WebsPresenter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsActivity_MembersInjector implements MembersInjector<WebsActivity> {
  private final Provider<WebsPresenter> mPresenterProvider;

  public WebsActivity_MembersInjector(Provider<WebsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector. Nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<WebsActivity> create(
      Provider<WebsPresenter> mPresenterProvider) {
    return new WebsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebsActivity instance) {
    // The activity passed in is not checked. The presenter is fetched and handed straight to
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
