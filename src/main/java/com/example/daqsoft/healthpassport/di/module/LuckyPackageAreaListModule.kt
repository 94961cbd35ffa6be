/*
 * Supplies a fragment's view, its model bound to the contract interface, and a list adapter to
 * Dagger; FragmentScope keeps one of each for the component's lifetime, so all injection points
 * share them.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageAreaListContract
import com.example.daqsoft.healthpassport.mvp.model.LuckyPackageAreaListModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.LuckyPackageAreaListAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建LuckyPackageAreaListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class LuckyPackageAreaListModule(private val view: LuckyPackageAreaListContract.View) {

    @FragmentScope
    @Provides
    fun provideLuckyPackageAreaListView(): LuckyPackageAreaListContract.View = view

    /**
     * Dagger builds the concrete model itself and exposes it only as the contract type.
     */
    @FragmentScope
    @Provides
    fun provideLuckyPackageAreaListModel(model: LuckyPackageAreaListModel): LuckyPackageAreaListContract.Model = model

    @FragmentScope
    @Provides
    fun provideLuckyPackageAreaListAdapter() = LuckyPackageAreaListAdapter()

}
