/*
 * Exposes the change-name screen's view, given to the constructor, and its Dagger-built model
 * under their contract types. Each is created once per activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.ChangeNameContract
import com.example.daqsoft.healthpassport.mvp.model.ChangeNameModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ChangeNameModule时,将view的实现类传进来
class ChangeNameModule(private val view: ChangeNameContract.View) {
    @ActivityScope
    @Provides
    fun provideChangeNameView(): ChangeNameContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideChangeNameModel(model: ChangeNameModel): ChangeNameContract.Model? {
        return model
    }
}
