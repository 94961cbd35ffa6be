/*
 * Builds MyWalletContract.Model in two steps. get() fetches a MyWalletModel from modelProvider,
 * then MyWalletModule.provideMyWalletModel receives it, and its non-null result is returned as the
 * contract type.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.MyWalletContract;
import com.example.daqsoft.healthpassport.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProvideMyWalletModelFactory implements Factory<MyWalletContract.Model> {
  private final MyWalletModule module;

  /**
   * Read on every get() before the module is called, so the module always receives a model freshly
   * requested from this provider.
   */
  private final Provider<MyWalletModel> modelProvider;

  public MyWalletModule_ProvideMyWalletModelFactory(MyWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWalletContract.Model get() {
    return provideMyWalletModel(module, modelProvider.get());
  }

  public static MyWalletModule_ProvideMyWalletModelFactory create(MyWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    return new MyWalletModule_ProvideMyWalletModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException with the quoted message.
   */
  public static MyWalletContract.Model provideMyWalletModel(MyWalletModule instance,
      MyWalletModel model) {
    return Preconditions.checkNotNull(instance.provideMyWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
