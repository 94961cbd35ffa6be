/*
 * Hands Dagger the view given at construction and binds the concrete model to its contract
 * interface; both are activity-scoped, so everything injected in that component receives the same
 * instances.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyExplainContract
import com.example.daqsoft.healthpassport.mvp.model.MainConsumerBuyExplainModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MainConsumerBuyExplainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MainConsumerBuyExplainModule(private val view: MainConsumerBuyExplainContract.View) {

    @ActivityScope
    @Provides
    fun provideMainConsumerBuyExplainView(): MainConsumerBuyExplainContract.View = view

    @ActivityScope
    @Provides
    fun provideMainConsumerBuyExplainModel(model: MainConsumerBuyExplainModel): MainConsumerBuyExplainContract.Model = model

}
