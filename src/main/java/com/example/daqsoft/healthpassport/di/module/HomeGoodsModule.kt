/*
 * Supplies a fragment's view, its model under the contract interface, an adapter and an RcStatus
 * to Dagger, each kept as one instance for the life of the fragment-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.HomeGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.HomeGoodsModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.HomeGoodsAdapter
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.commonsdk.util.RcStatus

import dagger.Module
import dagger.Provides

@Module
//构建HomeGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HomeGoodsModule(private val view: HomeGoodsContract.View) {

    @FragmentScope
    @Provides
    fun provideHomeGoodsView(): HomeGoodsContract.View = view

    @FragmentScope
    @Provides
    fun provideHomeGoodsModel(model: HomeGoodsModel): HomeGoodsContract.Model = model

    /**
     * Made with no arguments; every injection point in the component shares this one adapter
     * instance.
     */
    @FragmentScope
    @Provides
    fun provideHomeGoodsAdapter() = HomeGoodsAdapter()

    @FragmentScope
    @Provides
    fun provideRcStatus() = RcStatus()
}
