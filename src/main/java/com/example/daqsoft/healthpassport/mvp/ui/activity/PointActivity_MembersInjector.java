/*
 * Supplies a PointActivity with a presenter and a point adapter, each drawn from a stored provider
 * when injectMembers runs. The presenter goes through the base-activity injector; the adapter is
 * written straight into the activity's field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.PointPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointActivity_MembersInjector implements MembersInjector<PointActivity> {
  private final Provider<PointPresenter> mPresenterProvider;

  private final Provider<PointAdapter> pointAdapterProvider;

  public PointActivity_MembersInjector(
      Provider<PointPresenter> mPresenterProvider,
      Provider<PointAdapter> pointAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.pointAdapterProvider = pointAdapterProvider;
  }

  public static MembersInjector<PointActivity> create(
      Provider<PointPresenter> mPresenterProvider,
      Provider<PointAdapter> pointAdapterProvider) {
    return new PointActivity_MembersInjector(mPresenterProvider, pointAdapterProvider);
  }

  /**
   * Presenter first, then adapter; both providers are asked afresh for each activity injected.
   */
  @Override
  public void injectMembers(PointActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPointAdapter(instance, pointAdapterProvider.get());
  }

  /**
   * Sets pointAdapter by direct assignment, so the field must be visible to this package; callers
   * may also use it alone to swap in an adapter.
   */
  public static void injectPointAdapter(PointActivity instance, PointAdapter pointAdapter) {
    instance.pointAdapter = pointAdapter;
  }
}
