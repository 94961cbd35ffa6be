/*
 * Provides OrderDetailGoodsAdapter from OrderDetailModule to Dagger. create() wraps the module,
 * and get() goes through the static method, which null-checks the result.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderDetailGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailGoodsAdapterFactory implements Factory<OrderDetailGoodsAdapter> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailGoodsAdapterFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailGoodsAdapter get() {
    return provideOrderDetailGoodsAdapter(module);
  }

  public static OrderDetailModule_ProvideOrderDetailGoodsAdapterFactory create(
      OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailGoodsAdapterFactory(module);
  }

  /**
   * Every call reaches provideOrderDetailGoodsAdapter() again because nothing is stored here. A
   * null throws NullPointerException with the quoted message.
   */
  public static OrderDetailGoodsAdapter provideOrderDetailGoodsAdapter(OrderDetailModule instance
      ) {
    return Preconditions.checkNotNull(instance.provideOrderDetailGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
