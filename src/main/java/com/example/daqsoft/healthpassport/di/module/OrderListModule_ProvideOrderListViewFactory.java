/*
 * Hands the OrderList contract view to Dagger by calling OrderListModule on each get. It takes no
 * other inputs, so the view comes entirely from what the module holds.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListViewFactory implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    // Delegates to the static method so both entry points share the same null check.
    return provideOrderListView(module);
  }

  public static OrderListModule_ProvideOrderListViewFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListViewFactory(module);
  }

  public static OrderListContract.View provideOrderListView(OrderListModule instance) {
    // A null view from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
