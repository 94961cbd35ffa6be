/*
 * Populates the Gson and Application fields of an existing TaskPackageExchangeModel.
 * injectMembers() takes one value from each provider it holds and forwards it to the static
 * setters. TaskPackageExchangeModel_Factory calls the same setters right after constructing the
 * model.
 */
package com.example.daqsoft.healthpassport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskPackageExchangeModel_MembersInjector implements MembersInjector<TaskPackageExchangeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskPackageExchangeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskPackageExchangeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskPackageExchangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskPackageExchangeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskPackageExchangeModel instance, Gson mGson) {
    // Assigns the field directly, so mGson must stay accessible from this package; declaring it
    // private in the model would make this line fail to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskPackageExchangeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
