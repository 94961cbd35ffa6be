/*
 * Fragment-scoped module for a buy-state list. It hands out four bindings: the
 * constructor-supplied view, the injected model, a new BuyGoodsAdapter and a new RcStatus. Within
 * one fragment component each of the four is created once and shared.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.BuyStateTypeContract
import com.example.daqsoft.healthpassport.mvp.model.BuyStateTypeModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyGoodsAdapter
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.commonsdk.util.RcStatus

import dagger.Module
import dagger.Provides

@Module
//构建BuyStateTypeModule时,将view的实现类传进来
class BuyStateTypeModule(private val view: BuyStateTypeContract.View) {
    @FragmentScope
    @Provides
    fun provideBuyStateTypeView(): BuyStateTypeContract.View? {
        return view
    }
    @FragmentScope
    @Provides
    fun provideBuyStateTypeModel(model: BuyStateTypeModel): BuyStateTypeContract.Model? {
        return model
    }

    @FragmentScope
    @Provides
    fun provideBuyGoodsAdapter(): BuyGoodsAdapter {
        return BuyGoodsAdapter()
    }

    @FragmentScope
    @Provides
    fun provideRcStatus(): RcStatus {
        return RcStatus()
    }
}
