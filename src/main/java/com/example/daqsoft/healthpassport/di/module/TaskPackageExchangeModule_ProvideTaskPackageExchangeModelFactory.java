/*
 * Supplies the TaskPackageExchange contract's Model by combining two inputs: the module and a
 * provider of TaskPackageExchangeModel. On each get the provider is queried, its result is handed
 * to the module's provideTaskPackageExchangeModel, and the null-checked value is returned. Build
 * instances with create or the constructor, both of which just store the two arguments.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageExchangeContract;
import com.example.daqsoft.healthpassport.mvp.model.TaskPackageExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskPackageExchangeModule_ProvideTaskPackageExchangeModelFactory implements Factory<TaskPackageExchangeContract.Model> {
  private final TaskPackageExchangeModule module;

  /**
   * Read in get, not at construction, so a model is only obtained when the Model is requested.
   */
  private final Provider<TaskPackageExchangeModel> modelProvider;

  public TaskPackageExchangeModule_ProvideTaskPackageExchangeModelFactory(
      TaskPackageExchangeModule module, Provider<TaskPackageExchangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskPackageExchangeContract.Model get() {
    return provideTaskPackageExchangeModel(module, modelProvider.get());
  }

  public static TaskPackageExchangeModule_ProvideTaskPackageExchangeModelFactory create(
      TaskPackageExchangeModule module, Provider<TaskPackageExchangeModel> modelProvider) {
    return new TaskPackageExchangeModule_ProvideTaskPackageExchangeModelFactory(module, modelProvider);
  }

  public static TaskPackageExchangeContract.Model provideTaskPackageExchangeModel(
      TaskPackageExchangeModule instance, TaskPackageExchangeModel model) {
    return Preconditions.checkNotNull(instance.provideTaskPackageExchangeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
