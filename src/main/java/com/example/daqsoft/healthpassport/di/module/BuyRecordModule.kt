/*
 * Builds the purchase-record screen's graph from four bindings: the view, the model, an area
 * adapter and a CommonNavigator from the MagicIndicator library. The navigator is the only binding
 * that reaches into the view, taking its context from getBContext().
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordContract
import com.example.daqsoft.healthpassport.mvp.model.BuyRecordModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordAreaAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Module
//构建BuyRecordModule时,将view的实现类传进来
class BuyRecordModule(private val view: BuyRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideBuyRecordView(): BuyRecordContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideBuyRecordModel(model: BuyRecordModel): BuyRecordContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideCommonNavigator(): CommonNavigator{
        return CommonNavigator(view.getBContext())
    }

    @ActivityScope
    @Provides
    fun provideBuyRecordAreaAdapter(): BuyRecordAreaAdapter {
        return BuyRecordAreaAdapter()
    }
}
