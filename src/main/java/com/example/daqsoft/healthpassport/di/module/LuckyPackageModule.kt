/*
 * Provides an activity's view, its model under the contract interface, and a CommonNavigator built
 * from the view, each as one activity-scoped instance.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageContract
import com.example.daqsoft.healthpassport.mvp.model.LuckyPackageModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Module
//构建LuckyPackageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class LuckyPackageModule(private val view: LuckyPackageContract.View) {

    @ActivityScope
    @Provides
    fun provideLuckyPackageView(): LuckyPackageContract.View = view

    @ActivityScope
    @Provides
    fun provideLuckyPackageModel(model: LuckyPackageModel): LuckyPackageContract.Model = model

    /**
     * Uses the view's getBContext, so the view must be able to answer that call when injection
     * happens.
     */
    @ActivityScope
    @Provides
    fun provideCommonNavigator(): CommonNavigator = CommonNavigator(view.getBContext())
}
