/*
 * Supplies a fragment's view, its model as the contract type, a BuyAreaAdapter and a
 * CommonNavigator to Dagger, each created once per fragment-scoped component and shared by every
 * injection point.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyContract
import com.example.daqsoft.healthpassport.mvp.model.MainConsumerBuyModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyAreaAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Module
//构建MainConsumerBuyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MainConsumerBuyModule(private val view: MainConsumerBuyContract.View) {

    @FragmentScope
    @Provides
    fun provideMainConsumerBuyView(): MainConsumerBuyContract.View = view

    @FragmentScope
    @Provides
    fun provideMainConsumerBuyModel(model: MainConsumerBuyModel): MainConsumerBuyContract.Model = model

    @FragmentScope
    @Provides
    fun provideBuyAreaAdapter() = BuyAreaAdapter()

    /**
     * The navigator takes its context from getBContext on the view, so that call must already work
     * when the fragment is injected.
     */
    @FragmentScope
    @Provides
    fun provideCommonNavigator(): CommonNavigator = CommonNavigator(view.getBContext())
}
