/*
 * Supplies OrderDetailContract.View by calling OrderDetailModule.provideOrderDetailView() on each
 * get(), with no caching in the factory.
 */
package com.example.daqsoft.healthpassport.di.module;

import com.example.daqsoft.healthpassport.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideOrderDetailView(module);
  }

  public static OrderDetailModule_ProvideOrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /**
   * Static, so a component can use it without building this factory. A null from the module throws
   * NullPointerException with the quoted message.
   */
  public static OrderDetailContract.View provideOrderDetailView(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
