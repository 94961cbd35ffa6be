/*
 * Supplies a fragment-scoped graph for the bought-goods list from three bindings: the view passed
 * in, the Dagger-built model and a new BuyRecordGoodsAdapter. Unlike the activity modules, every
 * binding lives as long as one fragment component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.BuyRecordGoodsModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordGoodsAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建BuyRecordGoodsModule时,将view的实现类传进来
class BuyRecordGoodsModule(private val view: BuyRecordGoodsContract.View) {
    @FragmentScope
    @Provides
    fun provideBuyRecordGoodsView(): BuyRecordGoodsContract.View? {
        return view
    }
    @FragmentScope
    @Provides
    fun provideBuyRecordGoodsModel(model: BuyRecordGoodsModel): BuyRecordGoodsContract.Model? {
        return model
    }

    @FragmentScope
    @Provides
    fun provideBuyRecordGoodsAdapter(): BuyRecordGoodsAdapter {
        return BuyRecordGoodsAdapter()
    }
}
