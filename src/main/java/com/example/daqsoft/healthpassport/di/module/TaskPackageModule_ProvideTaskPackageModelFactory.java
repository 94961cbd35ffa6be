/*
 * Supplies the TaskPackage contract's Model: get draws a TaskPackageModel from the stored provider
 * and passes it to the module's provideTaskPackageModel, returning the result only if it is
 * non-null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageContract;
import com.example.daqsoft.healthpassport.mvp.model.TaskPackageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskPackageModule_ProvideTaskPackageModelFactory implements Factory<TaskPackageContract.Model> {
  private final TaskPackageModule module;

  /**
   * Held as a Provider rather than a model, so the model is obtained at each get instead of when
   * the factory is built.
   */
  private final Provider<TaskPackageModel> modelProvider;

  public TaskPackageModule_ProvideTaskPackageModelFactory(TaskPackageModule module,
      Provider<TaskPackageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskPackageContract.Model get() {
    return provideTaskPackageModel(module, modelProvider.get());
  }

  public static TaskPackageModule_ProvideTaskPackageModelFactory create(TaskPackageModule module,
      Provider<TaskPackageModel> modelProvider) {
    return new TaskPackageModule_ProvideTaskPackageModelFactory(module, modelProvider);
  }

  public static TaskPackageContract.Model provideTaskPackageModel(TaskPackageModule instance,
      TaskPackageModel model) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTaskPackageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
