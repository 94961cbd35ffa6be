/*
 * Supplies the about-us screen's Dagger graph with two bindings: the view instance handed to the
 * constructor, and the model Dagger builds and passes in, each kept once per activity-scoped
 * component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.AboutUsContract
import com.example.daqsoft.healthpassport.mvp.model.AboutUsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AboutUsModule时,将view的实现类传进来
class AboutUsModule(private val view: AboutUsContract.View) {
    @ActivityScope
    @Provides
    fun provideAboutUsView(): AboutUsContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAboutUsModel(model: AboutUsModel): AboutUsContract.Model? {
        return model
    }
}
