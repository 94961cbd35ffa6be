/*
 * Supplies a fragment's view, its model bound to the contract type, and two adapters to Dagger;
 * FragmentScope keeps one of each per component, so repeated injections share them.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MainMineContract
import com.example.daqsoft.healthpassport.mvp.model.MainMineModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MainMineTitleOneAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineToolAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建MainMineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MainMineModule(private val view: MainMineContract.View) {

    @FragmentScope
    @Provides
    fun provideMainMineView(): MainMineContract.View = view

    @FragmentScope
    @Provides
    fun provideMainMineModel(model: MainMineModel): MainMineContract.Model = model

    /**
     * Each adapter is built with no arguments and has its own provider, so the two stay separate
     * objects.
     */
    @FragmentScope
    @Provides
    fun provideMineToolAdapter(): MineToolAdapter = MineToolAdapter()

    @FragmentScope
    @Provides
    fun provideMainMineTitleOneAdapter(): MainMineTitleOneAdapter = MainMineTitleOneAdapter()
}
