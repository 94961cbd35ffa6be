/*
 * Hands out, for a fragment-scoped component, the point-mail-goods view, its model, a list adapter
 * and an RcStatus. Unlike most modules here it builds no dialog, so nothing in it reads the view's
 * context.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.PointMailGoodsContract
import com.example.daqsoft.healthpassport.mvp.model.PointMailGoodsModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointMailGoodsAdapter
import com.jess.arms.di.scope.FragmentScope
import com.dortevel.commonsdk.util.RcStatus

import dagger.Module
import dagger.Provides

@Module
class PointMailGoodsModule(private val view: PointMailGoodsContract.View) {
    @FragmentScope
    @Provides
    fun providePointMailGoodsView(): PointMailGoodsContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun providePointMailGoodsModel(model: PointMailGoodsModel): PointMailGoodsContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun providePointMailGoodsAdapter(): PointMailGoodsAdapter {
        return PointMailGoodsAdapter()
    }

    @FragmentScope
    @Provides
    fun provideRcStatus(): RcStatus {
        // This gives a fresh RcStatus per fragment component, separate from the one
        // MineScrollStateModule builds for its own component.
        return RcStatus()
    }

}
