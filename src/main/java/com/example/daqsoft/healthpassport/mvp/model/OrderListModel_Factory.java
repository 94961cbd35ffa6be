/*
 * Builds OrderListModel objects through Dagger's Factory interface. get constructs one with an
 * IRepositoryManager, then sets its Gson and Application fields through the static setters of
 * OrderListModel_MembersInjector. All three providers are read again on each get call, and each
 * call creates a separate model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderListModel get() {
    // Construction comes first because the two field setters write into an existing instance.
    OrderListModel instance = new OrderListModel(repositoryManagerProvider.get());
    OrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset until a members injector fills
   * them.
   */
  public static OrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderListModel(repositoryManager);
  }
}
