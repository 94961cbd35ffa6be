/*
 * Supplies the cash-out screen's view, its model, a request dialog and a CashOutTipAdapter, all
 * activity scoped. Only the dialog draws on the view, through getCurrentContext(). The adapter is
 * built on its own.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.CashOutContract
import com.example.daqsoft.healthpassport.mvp.model.CashOutModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建CashOutModule时,将view的实现类传进来
class CashOutModule(private val view: CashOutContract.View) {
    @ActivityScope
    @Provides
    fun provideCashOutView(): CashOutContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideCashOutModel(model: CashOutModel): CashOutContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog{
        return CustomEditDialog(view.getCurrentContext(),"请求中")
    }

    @ActivityScope
    @Provides
    fun provideCashOutTipAdapter(): CashOutTipAdapter{
        return CashOutTipAdapter()
    }
}
