/*
 * Fills a TeamDataDirectListActivity's presenter and DirectListAdapter from two stored providers.
 * injectMembers calls get on each provider once. It hands the presenter to
 * BaseActivity_MembersInjector and the adapter to injectDirectListAdapter, which assigns the
 * activity's directListAdapter field.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity;

import com.example.daqsoft.healthpassport.mvp.presenter.TeamDataDirectListPresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.DirectListAdapter;
import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataDirectListActivity_MembersInjector implements MembersInjector<TeamDataDirectListActivity> {
  private final Provider<TeamDataDirectListPresenter> mPresenterProvider;

  private final Provider<DirectListAdapter> directListAdapterProvider;

  public TeamDataDirectListActivity_MembersInjector(
      Provider<TeamDataDirectListPresenter> mPresenterProvider,
      Provider<DirectListAdapter> directListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.directListAdapterProvider = directListAdapterProvider;
  }

  public static MembersInjector<TeamDataDirectListActivity> create(
      Provider<TeamDataDirectListPresenter> mPresenterProvider,
      Provider<DirectListAdapter> directListAdapterProvider) {
    return new TeamDataDirectListActivity_MembersInjector(mPresenterProvider, directListAdapterProvider);
  }

  @Override
  public void injectMembers(TeamDataDirectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set. An exception from the adapter provider therefore leaves the
    // presenter in place but the adapter unset.
    injectDirectListAdapter(instance, directListAdapterProvider.get());
  }

  public static void injectDirectListAdapter(TeamDataDirectListActivity instance,
      DirectListAdapter directListAdapter) {
    // Nothing is checked here. Whatever is passed, null included, replaces the field's current
    // value.
    instance.directListAdapter = directListAdapter;
  }
}
