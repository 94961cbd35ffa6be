/*
 * Provides an activity-scoped component with the order-list view and model, three separate
 * adapters and a request dialog, one instance of each per component.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.OrderListContract
import com.example.daqsoft.healthpassport.mvp.model.OrderListModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListItemAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderStateAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderListOrderTypeAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class OrderListModule(private val view: OrderListContract.View) {
    @ActivityScope
    @Provides
    fun provideOrderListView(): OrderListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideOrderListModel(model: OrderListModel): OrderListContract.Model {
        // OrderListModel must itself be constructible by Dagger; this method only narrows it to
        // the contract type.
        return model
    }

    /**
     * Each of the three adapter providers returns a distinct type, so Dagger tells them apart by
     * type alone without qualifiers. A second provider for any of these types would be a
     * duplicate-binding error.
     */
    @ActivityScope
    @Provides
    fun provideOrderListItemAdapter(): OrderListItemAdapter {
        return OrderListItemAdapter()
    }

    @ActivityScope
    @Provides
    fun provideOrderListOrderStateAdapter(): OrderListOrderStateAdapter {
        return OrderListOrderStateAdapter()
    }

    @ActivityScope
    @Provides
    fun provideOrderListOrderTypeAdapter(): OrderListOrderTypeAdapter {
        return OrderListOrderTypeAdapter()
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // Casts the view's context when the dialog is first requested; a null or non-Context value
        // throws.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
