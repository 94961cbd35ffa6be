/*
 * Provides this screen's view, its model under the contract interface, and a request dialog, all
 * activity-scoped so that one instance of each serves the whole component.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.LoginContract
import com.example.daqsoft.healthpassport.mvp.model.LoginModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class LoginModule(private val view: LoginContract.View) {

    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View = view

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel):LoginContract.Model = model

    /**
     * Built from the view's context, which must be a Context or the cast fails when Dagger creates
     * it.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog = CustomEditDialog(view.getCurrentContext() as Context, "请求中")

}
