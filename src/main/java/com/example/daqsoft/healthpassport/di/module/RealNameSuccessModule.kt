/*
 * Binds the view handed to the constructor and the model behind the contract, each once per
 * activity-scoped component, with no UI helpers provided.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.RealNameSuccessContract
import com.example.daqsoft.healthpassport.mvp.model.RealNameSuccessModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RealNameSuccessModule(private val view: RealNameSuccessContract.View) {
    @ActivityScope
    @Provides
    fun provideRealNameSuccessView(): RealNameSuccessContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRealNameSuccessModel(model: RealNameSuccessModel): RealNameSuccessContract.Model {
        // Passes the injected model through as the contract type.
        return model
    }
}
