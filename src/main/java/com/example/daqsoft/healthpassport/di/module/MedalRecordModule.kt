/*
 * Provides an activity's view, its model bound to the contract type, and a MyWalletAdapter to
 * Dagger, each as one activity-scoped instance.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MedalRecordContract
import com.example.daqsoft.healthpassport.mvp.model.MedalRecordModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MedalRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MedalRecordModule(private val view: MedalRecordContract.View) {

    @ActivityScope
    @Provides
    fun provideMedalRecordView(): MedalRecordContract.View = view

    @ActivityScope
    @Provides
    fun provideMedalRecordModel(model: MedalRecordModel): MedalRecordContract.Model = model

    /**
     * Made with no arguments; every injection point in the component gets this same adapter.
     */
    @ActivityScope
    @Provides
    fun provideMyWalletAdapter(): MyWalletAdapter = MyWalletAdapter()

}
