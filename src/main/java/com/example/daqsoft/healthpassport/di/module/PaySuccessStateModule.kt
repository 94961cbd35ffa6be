/*
 * Binds only the view and model for an activity-scoped pay-success screen, with no adapter or
 * dialog, each resolved once per component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.PaySuccessStateContract
import com.example.daqsoft.healthpassport.mvp.model.PaySuccessStateModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PaySuccessStateModule(private val view: PaySuccessStateContract.View) {
    @ActivityScope
    @Provides
    fun providePaySuccessStateView(): PaySuccessStateContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePaySuccessStateModel(model: PaySuccessStateModel): PaySuccessStateContract.Model {
        // Returns the injected model unchanged, typed as the contract.
        return model
    }
}
