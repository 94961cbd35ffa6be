/*
 * Supplies the order-type adapter to Dagger by delegating each get call to OrderListModule. This
 * class stores nothing but the module, so no adapter is shared between calls here.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListOrderTypeAdapterFactory implements Factory<OrderListOrderTypeAdapter> {
  /**
   * Module whose provideOrderListOrderTypeAdapter method creates the adapter; set once in the
   * constructor.
   */
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListOrderTypeAdapterFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListOrderTypeAdapter get() {
    return provideOrderListOrderTypeAdapter(module);
  }

  public static OrderListModule_ProvideOrderListOrderTypeAdapterFactory create(
      OrderListModule module) {
    return new OrderListModule_ProvideOrderListOrderTypeAdapterFactory(module);
  }

  /**
   * Static, so a module can be used without building a factory; get routes through it too.
   */
  public static OrderListOrderTypeAdapter provideOrderListOrderTypeAdapter(OrderListModule instance) {
    // A null result is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOrderListOrderTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
