/*
 * Fills the injectable fields of a StarDrillActivity from two providers. The presenter is handed
 * to BaseActivity_MembersInjector, and the adapter goes into the activity's starDrillAdapter
 * field. The constructor and create only store the providers. Nothing is fetched until
 * injectMembers runs, and it calls get on each provider once per call.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.StarDrillPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.StarDrillAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarDrillActivity_MembersInjector implements MembersInjector<StarDrillActivity> {
  private final Provider<StarDrillPresenter> mPresenterProvider;

  private final Provider<StarDrillAdapter> starDrillAdapterProvider;

  public StarDrillActivity_MembersInjector(Provider<StarDrillPresenter> mPresenterProvider,
      Provider<StarDrillAdapter> starDrillAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.starDrillAdapterProvider = starDrillAdapterProvider;
  }

  public static MembersInjector<StarDrillActivity> create(
      Provider<StarDrillPresenter> mPresenterProvider,
      Provider<StarDrillAdapter> starDrillAdapterProvider) {
    return new StarDrillActivity_MembersInjector(mPresenterProvider, starDrillAdapterProvider);
  }

  @Override
  public void injectMembers(StarDrillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectStarDrillAdapter(instance, starDrillAdapterProvider.get());
  }

  public static void injectStarDrillAdapter(StarDrillActivity instance,
      StarDrillAdapter starDrillAdapter) {
    // Writes the field directly, so starDrillAdapter must stay non-private and visible within this
    // package.
    instance.starDrillAdapter = starDrillAdapter;
  }
}
