/*
 * Supplies a fragment-scoped component with the view, its contract model, a list adapter, an
 * RcStatus and a dialog. Every provider is scoped, so each consumer in the same component receives
 * the same instance of each.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.MineScrollStateContract
import com.example.daqsoft.healthpassport.mvp.model.MineScrollStateModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineScrollStateAdapter
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.RcStatus

import dagger.Module
import dagger.Provides

@Module
class MineScrollStateModule(private val view: MineScrollStateContract.View) {
    @FragmentScope
    @Provides
    fun provideMineScrollStateView(): MineScrollStateContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideMineScrollStateModel(model: MineScrollStateModel): MineScrollStateContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideMineScrollStateAdapter(): MineScrollStateAdapter {
        return MineScrollStateAdapter()
    }

    @FragmentScope
    @Provides
    fun provideRcStatus(): RcStatus {
        return RcStatus()
    }

    @FragmentScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // Reads the context from the view at first request and casts it, so a null or non-Context
        // value throws during injection instead of when the dialog is shown.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
