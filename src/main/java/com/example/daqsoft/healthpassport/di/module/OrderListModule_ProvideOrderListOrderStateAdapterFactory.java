/*
 * Supplies the order-state adapter to Dagger by asking the held OrderListModule for it on every
 * get call. No result is kept, so repeated calls reach the module each time.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderStateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListOrderStateAdapterFactory implements Factory<OrderListOrderStateAdapter> {
  /**
   * Fixed at construction; its provideOrderListOrderStateAdapter method does the actual building.
   */
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListOrderStateAdapterFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListOrderStateAdapter get() {
    return provideOrderListOrderStateAdapter(module);
  }

  public static OrderListModule_ProvideOrderListOrderStateAdapterFactory create(
      OrderListModule module) {
    return new OrderListModule_ProvideOrderListOrderStateAdapterFactory(module);
  }

  public static OrderListOrderStateAdapter provideOrderListOrderStateAdapter(
      OrderListModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideOrderListOrderStateAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
