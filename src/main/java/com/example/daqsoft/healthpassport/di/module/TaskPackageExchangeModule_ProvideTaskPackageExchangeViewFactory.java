/*
 * Supplies the TaskPackageExchange contract's View through the module's
 * provideTaskPackageExchangeView. get is the instance entry point, and the static method can be
 * used without a factory object.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPackageExchangeModule_ProvideTaskPackageExchangeViewFactory implements Factory<TaskPackageExchangeContract.View> {
  private final TaskPackageExchangeModule module;

  public TaskPackageExchangeModule_ProvideTaskPackageExchangeViewFactory(
      TaskPackageExchangeModule module) {
    this.module = module;
  }

  @Override
  public TaskPackageExchangeContract.View get() {
    return provideTaskPackageExchangeView(module);
  }

  public static TaskPackageExchangeModule_ProvideTaskPackageExchangeViewFactory create(
      TaskPackageExchangeModule module) {
    return new TaskPackageExchangeModule_ProvideTaskPackageExchangeViewFactory(module);
  }

  public static TaskPackageExchangeContract.View provideTaskPackageExchangeView(
      TaskPackageExchangeModule instance) {
    // Nothing here caches the view, so repeated get calls each reach the module; a null from it
    // throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTaskPackageExchangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
