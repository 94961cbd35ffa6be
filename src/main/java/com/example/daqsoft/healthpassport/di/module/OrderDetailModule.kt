/*
 * Supplies an activity-scoped component with the order-detail view, its contract model, a goods
 * adapter and a request dialog. Each is created once per component and shared by every injection
 * point in it.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.OrderDetailContract
import com.example.daqsoft.healthpassport.mvp.model.OrderDetailModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.OrderDetailGoodsAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class OrderDetailModule(private val view: OrderDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideOrderDetailView(): OrderDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideOrderDetailModel(model: OrderDetailModel): OrderDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideOrderDetailGoodsAdapter(): OrderDetailGoodsAdapter {
        return OrderDetailGoodsAdapter()
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // The dialog depends on the view's context, so injection must happen once the view can
        // return one; a null or non-Context result makes the cast throw.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
