/*
 * Supplies an activity's view, its model as the contract interface, an adapter and a request
 * dialog to Dagger, each created once per activity-scoped component and shared by every injection
 * point.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.MineScrollExchangeModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollExchangeAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建MineScrollExchangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MineScrollExchangeModule(private val view: MineScrollExchangeContract.View) {

    @ActivityScope
    @Provides
    fun provideMineScrollExchangeView(): MineScrollExchangeContract.View = view

    /**
     * Dagger builds the concrete model and exposes it only under the contract type.
     */
    @ActivityScope
    @Provides
    fun provideMineScrollExchangeModel(model: MineScrollExchangeModel): MineScrollExchangeContract.Model = model

    @ActivityScope
    @Provides
    fun provideMineScrollExchangeAdapter() = MineScrollExchangeAdapter()


    /**
     * Reads the view's context when first requested; a value that is not a Context makes the cast
     * throw.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog = CustomEditDialog(view.getCurrentContext() as Context, "请求中")


}
