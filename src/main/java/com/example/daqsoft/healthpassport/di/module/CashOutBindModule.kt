/*
 * Provides the cash-out binding screen's graph with three activity-scoped bindings: the view
 * passed to the constructor, the Dagger-built model and a request dialog created from that view.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.CashOutBindContract
import com.example.daqsoft.healthpassport.mvp.model.CashOutBindModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建CashOutBindModule时,将view的实现类传进来
class CashOutBindModule(private val view: CashOutBindContract.View) {
    @ActivityScope
    @Provides
    fun provideCashOutBindView(): CashOutBindContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideCashOutBindModel(model: CashOutBindModel): CashOutBindContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog{
        return CustomEditDialog(view.getCurrentContext(),"请求中")
    }
}
