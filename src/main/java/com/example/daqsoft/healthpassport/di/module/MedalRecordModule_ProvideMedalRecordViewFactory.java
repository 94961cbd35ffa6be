/*
 * Supplies the MedalRecordContract.View kept by a MedalRecordModule. get delegates to the static
 * provideMedalRecordView, which calls the module and rejects a null view.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MedalRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedalRecordModule_ProvideMedalRecordViewFactory
    implements Factory<MedalRecordContract.View> {
  private final MedalRecordModule module;

  public MedalRecordModule_ProvideMedalRecordViewFactory(MedalRecordModule module) {
    this.module = module;
  }

  @Override
  public MedalRecordContract.View get() {
    // Each call asks the module afresh, since this factory stores no result.
    return provideMedalRecordView(module);
  }

  public static MedalRecordModule_ProvideMedalRecordViewFactory create(MedalRecordModule module) {
    return new MedalRecordModule_ProvideMedalRecordViewFactory(module);
  }

  /**
   * A null view from the module raises NullPointerException with this message.
   */
  public static MedalRecordContract.View provideMedalRecordView(MedalRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMedalRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
