/*
 * Hands Dagger the screen's view, binds the concrete model to the star drill contract and builds
 * one list adapter, each cached once per activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.StarDrillContract
import com.example.daqsoft.healthpassport.mvp.model.StarDrillModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.StarDrillAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class StarDrillModule(private val view: StarDrillContract.View) {

    @ActivityScope
    @Provides
    fun provideStarDrillView(): StarDrillContract.View {
        return view
    }

    /**
     * Dagger must be able to construct StarDrillModel itself for this binding to resolve.
     */
    @ActivityScope
    @Provides
    fun provideStarDrillModel(model: StarDrillModel): StarDrillContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideStarDrillAdapter(): StarDrillAdapter {
        return StarDrillAdapter()
    }
}
