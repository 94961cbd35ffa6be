/*
 * Produces OrderListContract.Model in two steps. get() pulls an OrderListModel from modelProvider,
 * then OrderListModule.provideOrderListModel receives it, and its non-null result is returned as
 * the contract type.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.OrderListContract;
import com.example.daqsoft.healthpassport.mvp.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvideOrderListModelFactory implements Factory<OrderListContract.Model> {
  private final OrderListModule module;

  /**
   * Queried on every get() before the module is called. Its scoping decides whether repeated calls
   * see the same model.
   */
  private final Provider<OrderListModel> modelProvider;

  public OrderListModule_ProvideOrderListModelFactory(OrderListModule module,
      Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.Model get() {
    return provideOrderListModel(module, modelProvider.get());
  }

  public static OrderListModule_ProvideOrderListModelFactory create(OrderListModule module,
      Provider<OrderListModel> modelProvider) {
    return new OrderListModule_ProvideOrderListModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException with the quoted message.
   */
  public static OrderListContract.Model provideOrderListModel(OrderListModule instance,
      OrderListModel model) {
    return Preconditions.checkNotNull(instance.provideOrderListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
