/*
 * Hands out the CustomEditDialog returned by FeedBackModule.provideDialog(), and rejects a null
 * dialog on every request.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.dortevel.commonsdk.dialog.CustomEditDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideDialogFactory implements Factory<CustomEditDialog> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideDialogFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public CustomEditDialog get() {
    // Nothing is cached in this class, so each get() calls the module method again.
    return provideDialog(module);
  }

  public static FeedBackModule_ProvideDialogFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideDialogFactory(module);
  }

  public static CustomEditDialog provideDialog(FeedBackModule module) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
