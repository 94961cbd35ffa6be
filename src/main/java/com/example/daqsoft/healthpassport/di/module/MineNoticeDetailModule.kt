/*
 * Gives Dagger the view passed to the constructor and binds the concrete model to its contract
 * interface, so the presenter can depend on contracts; ActivityScope keeps one of each per
 * component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeDetailContract
import com.example.daqsoft.healthpassport.mvp.model.MineNoticeDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MineNoticeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MineNoticeDetailModule(private val view: MineNoticeDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideMineNoticeDetailView(): MineNoticeDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideMineNoticeDetailModel(model: MineNoticeDetailModel): MineNoticeDetailContract.Model = model
}
