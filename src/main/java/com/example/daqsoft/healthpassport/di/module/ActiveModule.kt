/*
 * Binds the constructor-supplied view, the Dagger-built model and a new ActiveAdapter into an
 * activity-scoped graph, so every injection from one component receives the same three objects.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.ActiveContract
import com.example.daqsoft.healthpassport.mvp.model.ActiveModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ActiveAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ActiveModule时,将view的实现类传进来
class ActiveModule(private val view: ActiveContract.View) {
    @ActivityScope
    @Provides
    fun provideActiveView(): ActiveContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideActiveModel(model: ActiveModel): ActiveContract.Model? {
        return model
    }
    @ActivityScope
    @Provides
    fun provideActiveAdapter(): ActiveAdapter{
        return ActiveAdapter()
    }
}
