/*
 * Supplies the exchange-record screen with four activity-scoped bindings: the constructor-supplied
 * view, the Dagger-built model, a new ExchangeAreaRecordAdapter and a request dialog. The adapter
 * stands alone, while the dialog depends on the stored view for its context.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaRecordContract
import com.example.daqsoft.healthpassport.mvp.model.ExchangeAreaRecordModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaRecordAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建ExchangeAreaRecordModule时,将view的实现类传进来
class ExchangeAreaRecordModule(private val view: ExchangeAreaRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideExchangeAreaRecordView(): ExchangeAreaRecordContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideExchangeAreaRecordModel(model: ExchangeAreaRecordModel): ExchangeAreaRecordContract.Model? {
        return model
    }
    @ActivityScope
    @Provides
    fun provideExchangeAreaRecordAdapter(): ExchangeAreaRecordAdapter{
        return ExchangeAreaRecordAdapter()
    }
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog{
        return CustomEditDialog(view.getCurrentContext(),"请求中")
    }
}
