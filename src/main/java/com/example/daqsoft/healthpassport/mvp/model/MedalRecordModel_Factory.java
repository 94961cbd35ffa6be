/*
 * Supplies MedalRecordModel objects to Dagger. get() runs the constructor with a repository
 * manager, then sets the model's Gson and Application fields through the static setters of
 * MedalRecordModel_MembersInjector. The providers are stored at construction and queried only
 * inside get(), so each call returns a new model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedalRecordModel_Factory implements Factory<MedalRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MedalRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MedalRecordModel get() {
    // The constructor runs first so that the object exists before any field is assigned; Gson is
    // then set before Application.
    MedalRecordModel instance = new MedalRecordModel(repositoryManagerProvider.get());
    MedalRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MedalRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MedalRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MedalRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are not assigned here; a caller must
   * inject them.
   */
  public static MedalRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new MedalRecordModel(repositoryManager);
  }
}
