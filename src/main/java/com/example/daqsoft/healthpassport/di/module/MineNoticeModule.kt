/*
 * Supplies an activity's view, its model under the contract type, and a MineNoticeAdapter to
 * Dagger, each held as one instance per activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MineNoticeContract
import com.example.daqsoft.healthpassport.mvp.model.MineNoticeModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineNoticeAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MineNoticeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MineNoticeModule(private val view: MineNoticeContract.View) {

    @ActivityScope
    @Provides
    fun provideMineNoticeView(): MineNoticeContract.View = view

    @ActivityScope
    @Provides
    fun provideMineNoticeModel(model: MineNoticeModel): MineNoticeContract.Model = model

    /**
     * The adapter is made with no arguments, and this one instance is shared across the component.
     */
    @ActivityScope
    @Provides
    fun provideMineNoticeAdapter() = MineNoticeAdapter()
}
