/*
 * Binds the screen's view, passed in at construction, and its concrete model to their contract
 * types, so Dagger can hand both to the presenter as single activity-scoped instances.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.GoodsDetailContract
import com.example.daqsoft.healthpassport.mvp.model.GoodsDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建GoodsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class GoodsDetailModule(private val view: GoodsDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideGoodsDetailView(): GoodsDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideGoodsDetailModel(model: GoodsDetailModel):GoodsDetailContract.Model = model

}
