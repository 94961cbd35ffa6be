/*
 * Gives out the CustomEditDialog built by StarDiamondModule.provideDialog(), running the module
 * call again on every get() and converting a null result into a NullPointerException with a fixed
 * message.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link StarDiamondModule#provideDialog()}.
 */
public final class StarDiamondModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  /**
   * The only state in this class; it is set once and read on each request.
   */
  private final StarDiamondModule module;

  public StarDiamondModule_ProvideDialogFactory(StarDiamondModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    return provideDialog(module);
  }

  public static StarDiamondModule_ProvideDialogFactory create(StarDiamondModule module) {
    return new StarDiamondModule_ProvideDialogFactory(module);
  }

  /**
   * Static form of get() for callers that already hold the module.
   */
  public static CustomEditDialog provideDialog(StarDiamondModule instance) {
    return Preconditions.checkNotNull(instance.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
