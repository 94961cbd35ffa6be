/*
 * Provides a fragment's view, its model as the contract interface, and a CommonNavigator to
 * Dagger, each kept once per fragment-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MainPointMallContract
import com.example.daqsoft.healthpassport.mvp.model.MainPointMallModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Module
//构建MainPointMallModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MainPointMallModule(private val view: MainPointMallContract.View) {

    @FragmentScope
    @Provides
    fun provideMainPointMallView(): MainPointMallContract.View = view

    @FragmentScope
    @Provides
    fun provideMainPointMallModel(model: MainPointMallModel): MainPointMallContract.Model = model

    /**
     * The navigator's context comes from the view's getBContext, so the view must answer that call
     * when the component injects it.
     */
    @FragmentScope
    @Provides
    fun provideCommonNavigator(): CommonNavigator = CommonNavigator(view.getBContext())
}
