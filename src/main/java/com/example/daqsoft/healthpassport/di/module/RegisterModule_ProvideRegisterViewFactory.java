/*
 * Returns the RegisterContract.View that RegisterModule.provideRegisterView() gives, asking the
 * module again on each get() and throwing a NullPointerException with a fixed message if that
 * value is null.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated for
 * {@link RegisterModule#provideRegisterView()}.
 */
public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  /**
   * Not checked for null here, so a null module fails only once get() is called.
   */
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideRegisterView(module);
  }

  public static RegisterModule_ProvideRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  public static RegisterContract.View provideRegisterView(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
