/*
 * Fills the dependencies of an ActiveActivity once the instance exists. The two providers are
 * captured at construction, and injectMembers pulls one value from each. It first hands the
 * presenter to the base-activity injector, then writes the adapter straight into the activity's
 * field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.ActivePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ActiveAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveActivity_MembersInjector implements MembersInjector<ActiveActivity> {
  /**
   * Supplies the presenter; get() is called once per injectMembers call, not at construction.
   */
  private final Provider<ActivePresenter> mPresenterProvider;

  private final Provider<ActiveAdapter> activeAdapterProvider;

  public ActiveActivity_MembersInjector(Provider<ActivePresenter> mPresenterProvider,
      Provider<ActiveAdapter> activeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.activeAdapterProvider = activeAdapterProvider;
  }

  public static MembersInjector<ActiveActivity> create(
      Provider<ActivePresenter> mPresenterProvider,
      Provider<ActiveAdapter> activeAdapterProvider) {
    return new ActiveActivity_MembersInjector(mPresenterProvider, activeAdapterProvider);
  }

  @Override
  public void injectMembers(ActiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectActiveAdapter(instance, activeAdapterProvider.get());
  }

  /**
   * Writes the field directly, so activeAdapter must stay non-private and reachable from this
   * package; a null activity throws NullPointerException, while a null adapter is simply stored.
   */
  public static void injectActiveAdapter(ActiveActivity instance, ActiveAdapter activeAdapter) {
    instance.activeAdapter = activeAdapter;
  }
}
