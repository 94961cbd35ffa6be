/*
 * Binds the view passed in by the screen and its concrete model to the star diamond contract, and
 * adds a cash-out tip adapter and a request dialog; all are activity-scoped, so one component
 * hands out a single shared instance of each.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.StarDiamondContract
import com.example.daqsoft.healthpassport.mvp.model.StarDiamondModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.CashOutTipAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog
import dagger.Module
import dagger.Provides

@Module
class StarDiamondModule(private val view: StarDiamondContract.View) {

    @ActivityScope
    @Provides
    fun provideStarDiamondView(): StarDiamondContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideStarDiamondModel(model: StarDiamondModel): StarDiamondContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideCashOutTipAdapter(): CashOutTipAdapter {
        return CashOutTipAdapter()
    }

    /**
     * The dialog reads its context from the view when it is first built.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        return CustomEditDialog(view.getCurrentContext(), "请求中")
    }
}
