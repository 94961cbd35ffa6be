/*
 * Supplies only the view and model for an activity-scoped real-name-already screen, so apart from
 * these two bindings Dagger must be able to construct RealNameAlreadyModel itself.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.RealNameAlreadyContract
import com.example.daqsoft.healthpassport.mvp.model.RealNameAlreadyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RealNameAlreadyModule(private val view: RealNameAlreadyContract.View) {
    @ActivityScope
    @Provides
    fun provideRealNameAlreadyView(): RealNameAlreadyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRealNameAlreadyModel(model: RealNameAlreadyModel): RealNameAlreadyContract.Model {
        return model
    }
}
