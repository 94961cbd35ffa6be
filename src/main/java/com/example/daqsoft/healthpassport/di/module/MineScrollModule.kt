/*
 * Hands a Dagger activity-scoped component the view it was built with, the model bound to its
 * contract, a navigator and a request dialog. The navigator and the dialog are both built from
 * contexts read off that view.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollContract
import com.example.daqsoft.healthpassport.mvp.model.MineScrollModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Module
class MineScrollModule(private val view: MineScrollContract.View) {
    @ActivityScope
    @Provides
    fun provideMineScrollView(): MineScrollContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMineScrollModel(model: MineScrollModel): MineScrollContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideCommonNavigator(): CommonNavigator {
        return CommonNavigator(view.getBContext())
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // The cast throws if getCurrentContext yields null or a non-Context, and the scope keeps
        // one dialog per component.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
