/*
 * Binds the point view, its contract model and a single adapter into one activity-scoped
 * component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.PointContract
import com.example.daqsoft.healthpassport.mvp.model.PointModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.PointAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PointModule(private val view: PointContract.View) {
    @ActivityScope
    @Provides
    fun providePointView(): PointContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePointModel(model: PointModel): PointContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun providePointAdapter(): PointAdapter {
        // The binding is scoped, so the view and any other consumer in the component share this
        // one adapter instead of each getting a new one.
        return PointAdapter()
    }
}
