/*
 * Supplies a TaskPackageExchangeAdapter by calling the module's provideTaskPackageExchangeAdapter.
 * The factory stores only the module passed to its constructor or to create, and both routes lead
 * to the same static method.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageExchangeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPackageExchangeModule_ProvideTaskPackageExchangeAdapterFactory implements Factory<TaskPackageExchangeAdapter> {
  private final TaskPackageExchangeModule module;

  public TaskPackageExchangeModule_ProvideTaskPackageExchangeAdapterFactory(
      TaskPackageExchangeModule module) {
    this.module = module;
  }

  @Override
  public TaskPackageExchangeAdapter get() {
    return provideTaskPackageExchangeAdapter(module);
  }

  public static TaskPackageExchangeModule_ProvideTaskPackageExchangeAdapterFactory create(
      TaskPackageExchangeModule module) {
    return new TaskPackageExchangeModule_ProvideTaskPackageExchangeAdapterFactory(module);
  }

  public static TaskPackageExchangeAdapter provideTaskPackageExchangeAdapter(
      TaskPackageExchangeModule instance) {
    // Preconditions.checkNotNull passes a non-null adapter through and throws a
    // NullPointerException with this message for null.
    return Preconditions.checkNotNull(instance.provideTaskPackageExchangeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
