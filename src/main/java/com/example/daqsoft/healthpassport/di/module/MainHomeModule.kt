/*
 * Provides a fragment's view, its model under the contract interface, and a CommonNavigator to
 * Dagger, all kept as single fragment-scoped instances.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MainHomeContract
import com.example.daqsoft.healthpassport.mvp.model.MainHomeModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Module
//构建MainHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MainHomeModule(private val view: MainHomeContract.View) {

    @FragmentScope
    @Provides
    fun provideMainHomeView(): MainHomeContract.View = view

    @FragmentScope
    @Provides
    fun provideMainHomeModel(model: MainHomeModel): MainHomeContract.Model = model

    /**
     * Built from the view's getBContext on first request, so that context must be available by
     * then.
     */
    @FragmentScope
    @Provides
    fun provideCommonNavigator(): CommonNavigator = CommonNavigator(view.getBContext())

}
