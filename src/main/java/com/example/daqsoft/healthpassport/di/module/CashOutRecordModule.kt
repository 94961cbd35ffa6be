/*
 * Builds the cash-out record screen's activity-scoped graph from three bindings: the
 * constructor-supplied view, the model that Dagger constructs and passes in, and a new
 * CashOutRecordAdapter. Each is shared within one component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.CashOutRecordContract
import com.example.daqsoft.healthpassport.mvp.model.CashOutRecordModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutRecordAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CashOutRecordModule时,将view的实现类传进来
class CashOutRecordModule(private val view: CashOutRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideCashOutRecordView(): CashOutRecordContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideCashOutRecordModel(model: CashOutRecordModel): CashOutRecordContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideCashOutRecordAdapter(): CashOutRecordAdapter{
        return CashOutRecordAdapter()
    }
}
