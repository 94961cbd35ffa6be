/*
 * Supplies an activity's view, its model under the contract interface, and a request dialog to
 * Dagger; ActivityScope keeps one instance of each, so every injection in the component shares
 * them.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.MedalExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.MedalExchangeModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建MedalExchangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MedalExchangeModule(private val view: MedalExchangeContract.View) {

    @ActivityScope
    @Provides
    fun provideMedalExchangeView(): MedalExchangeContract.View = view

    @ActivityScope
    @Provides
    fun provideMedalExchangeModel(model: MedalExchangeModel): MedalExchangeContract.Model = model


    /**
     * The cast fails at creation if the view's context is not a Context.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog = CustomEditDialog(view.getCurrentContext() as Context, "请求中")

}
