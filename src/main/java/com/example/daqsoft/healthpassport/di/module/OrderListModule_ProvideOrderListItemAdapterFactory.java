/*
 * Provides OrderListItemAdapter from OrderListModule. get() routes through the static
 * provideOrderListItemAdapter, which calls the module and null-checks its result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListItemAdapterFactory implements Factory<OrderListItemAdapter> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListItemAdapterFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListItemAdapter get() {
    return provideOrderListItemAdapter(module);
  }

  public static OrderListModule_ProvideOrderListItemAdapterFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListItemAdapterFactory(module);
  }

  /**
   * Nothing is cached, so each call asks the module for an adapter. A null result throws
   * NullPointerException with the quoted message.
   */
  public static OrderListItemAdapter provideOrderListItemAdapter(OrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderListItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
