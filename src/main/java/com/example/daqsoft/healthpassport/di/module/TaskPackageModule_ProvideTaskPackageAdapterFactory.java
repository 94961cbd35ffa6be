/*
 * Supplies a TaskPackageAdapter by forwarding every get to the module's provideTaskPackageAdapter
 * through the static provideTaskPackageAdapter method.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPackageModule_ProvideTaskPackageAdapterFactory implements Factory<TaskPackageAdapter> {
  private final TaskPackageModule module;

  public TaskPackageModule_ProvideTaskPackageAdapterFactory(TaskPackageModule module) {
    this.module = module;
  }

  @Override
  public TaskPackageAdapter get() {
    return provideTaskPackageAdapter(module);
  }

  public static TaskPackageModule_ProvideTaskPackageAdapterFactory create(TaskPackageModule module) {
    return new TaskPackageModule_ProvideTaskPackageAdapterFactory(module);
  }

  public static TaskPackageAdapter provideTaskPackageAdapter(TaskPackageModule instance) {
    // The static form takes the module as an argument, so it works without a factory instance; a
    // null adapter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTaskPackageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
