/*
 * Provides the order-confirmation screen with five activity-scoped bindings: the view given to the
 * constructor, the Dagger-built model, two adapters for goods and for payment configuration, and a
 * request dialog. The two adapters are independent of each other and of the view.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.ConfirmOrderContract
import com.example.daqsoft.healthpassport.mvp.model.ConfirmOrderModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderGoodsAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderPayConfigAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建ConfirmOrderModule时,将view的实现类传进来
class ConfirmOrderModule(private val view: ConfirmOrderContract.View) {
    @ActivityScope
    @Provides
    fun provideConfirmOrderView(): ConfirmOrderContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideConfirmOrderModel(model: ConfirmOrderModel): ConfirmOrderContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideConfirmOrderGoodsAdapter(): ConfirmOrderGoodsAdapter {
        return ConfirmOrderGoodsAdapter()
    }

    @ActivityScope
    @Provides
    fun provideConfirmOrderPayConfigAdapter(): ConfirmOrderPayConfigAdapter {
        return ConfirmOrderPayConfigAdapter()
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog{
        return CustomEditDialog(view.getCurrentContext(),"请求中")
    }
}
