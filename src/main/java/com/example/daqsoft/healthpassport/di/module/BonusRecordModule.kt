/*
 * Builds the bonus-record screen's activity-scoped graph from three bindings: the view passed to
 * the constructor, the Dagger-supplied model and a new BonusRecordAdapter. All are shared within
 * one component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.BonusRecordContract
import com.example.daqsoft.healthpassport.mvp.model.BonusRecordModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BonusRecordAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建BonusRecordModule时,将view的实现类传进来
class BonusRecordModule(private val view: BonusRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideBonusRecordView(): BonusRecordContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideBonusRecordModel(model: BonusRecordModel): BonusRecordContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideBonusRecordAdapter(): BonusRecordAdapter {
        return BonusRecordAdapter()
    }
}
