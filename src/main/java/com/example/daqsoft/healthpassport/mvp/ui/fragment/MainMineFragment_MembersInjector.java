/*
 * Fills an existing MainMineFragment with its presenter and two adapters, a
 * MainMineTitleOneAdapter and a MineToolAdapter. Providers come in through the constructor or
 * create and are read only in injectMembers, once each per call. The presenter goes through the
 * plain fragment base injector, and the two adapters go straight into fields.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment;

import com.example.daqsoft.healthpassport.mvp.presenter.MainMinePresenter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MainMineTitleOneAdapter;
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineToolAdapter;
import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMineFragment_MembersInjector implements MembersInjector<MainMineFragment> {
  private final Provider<MainMinePresenter> mPresenterProvider;
  private final Provider<MainMineTitleOneAdapter> titleOneAdapterProvider;
  private final Provider<MineToolAdapter> toolAdapterProvider;

  public MainMineFragment_MembersInjector(
      Provider<MainMinePresenter> mPresenterProvider,
      Provider<MainMineTitleOneAdapter> titleOneAdapterProvider,
      Provider<MineToolAdapter> toolAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.titleOneAdapterProvider = titleOneAdapterProvider;
    this.toolAdapterProvider = toolAdapterProvider;
  }

  /**
   * Mirrors the constructor; the two adapter providers have different types, so passing them in
   * the wrong order fails to compile rather than mixing up the fields.
   */
  public static MembersInjector<MainMineFragment> create(
      Provider<MainMinePresenter> mPresenterProvider,
      Provider<MainMineTitleOneAdapter> titleOneAdapterProvider,
      Provider<MineToolAdapter> toolAdapterProvider) {
    return new MainMineFragment_MembersInjector(
        mPresenterProvider, titleOneAdapterProvider, toolAdapterProvider);
  }

  @Override
  public void injectMembers(MainMineFragment instance) {
    // Three get() calls happen per injection, one per provider, in the order presenter, title
    // adapter, tool adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.titleOneAdapter = titleOneAdapterProvider.get();
    instance.toolAdapter = toolAdapterProvider.get();
  }

  public static void injectTitleOneAdapter(
      MainMineFragment instance, MainMineTitleOneAdapter titleOneAdapter) {
    instance.titleOneAdapter = titleOneAdapter;
  }

  public static void injectToolAdapter(
      MainMineFragment instance, MineToolAdapter toolAdapter) {
    instance.toolAdapter = toolAdapter;
  }
}
