/*
 * Supplies the TaskPackage contract's View by calling the module's provideTaskPackageView each
 * time get runs, with the module as the only state.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPackageModule_ProvideTaskPackageViewFactory implements Factory<TaskPackageContract.View> {
  private final TaskPackageModule module;

  public TaskPackageModule_ProvideTaskPackageViewFactory(TaskPackageModule module) {
    this.module = module;
  }

  @Override
  public TaskPackageContract.View get() {
    return provideTaskPackageView(module);
  }

  public static TaskPackageModule_ProvideTaskPackageViewFactory create(TaskPackageModule module) {
    return new TaskPackageModule_ProvideTaskPackageViewFactory(module);
  }

  public static TaskPackageContract.View provideTaskPackageView(TaskPackageModule instance) {
    // A null view stops here with a NullPointerException carrying this message, so callers of this
    // method never receive null.
    return Preconditions.checkNotNull(instance.provideTaskPackageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
