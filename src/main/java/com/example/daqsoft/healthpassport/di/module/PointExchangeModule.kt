/*
 * Gives an activity-scoped component the point-exchange view and model, a request dialog and a
 * CashOutTipAdapter, one instance of each per component.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.PointExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.PointExchangeModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class PointExchangeModule(private val view: PointExchangeContract.View) {
    @ActivityScope
    @Provides
    fun providePointExchangeView(): PointExchangeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePointExchangeModel(model: PointExchangeModel): PointExchangeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // The cast to Context fails with an exception if the view returns null or another type.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }

    @ActivityScope
    @Provides
    fun provideCashOutTipAdapter(): CashOutTipAdapter {
        // Constructed with no arguments, unlike the dialog, so it does not depend on the view's
        // state at injection time.
        return CashOutTipAdapter()
    }
}
