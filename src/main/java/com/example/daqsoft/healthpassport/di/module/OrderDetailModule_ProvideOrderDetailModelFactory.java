/*
 * Produces OrderDetailContract.Model. get() obtains an OrderDetailModel from modelProvider and
 * hands it to OrderDetailModule.provideOrderDetailModel, returning its result after a null check.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.OrderDetailContract;
import com.example.daqsoft.healthpassport.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  /**
   * Asked for a model on each get(). If it throws, the module method is never invoked.
   */
  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    return provideOrderDetailModel(module, modelProvider.get());
  }

  public static OrderDetailModule_ProvideOrderDetailModelFactory create(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  /**
   * Can be called directly with an OrderDetailModel that is already built. A null return throws
   * NullPointerException with the quoted message.
   */
  public static OrderDetailContract.Model provideOrderDetailModel(OrderDetailModule instance,
      OrderDetailModel model) {
    return Preconditions.checkNotNull(instance.provideOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
