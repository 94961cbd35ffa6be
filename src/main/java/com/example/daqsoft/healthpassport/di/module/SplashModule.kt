/*
 * Binds only the splash view and its contract model for one activity-scoped component. SplashModel
 * must be buildable by Dagger, since this module only retypes it.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.SplashContract
import com.example.daqsoft.healthpassport.mvp.model.SplashModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashContract.View) {
    @ActivityScope
    @Provides
    fun provideSplashView(): SplashContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSplashModel(model: SplashModel): SplashContract.Model {
        return model
    }

}
