/*
 * Supplies this screen's view, its model bound to the contract interface, and a request dialog to
 * Dagger; ActivityScope makes each one a single instance per component.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.ForgetPsdContract
import com.example.daqsoft.healthpassport.mvp.model.ForgetPsdModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建ForgetPsdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ForgetPsdModule(private val view: ForgetPsdContract.View) {

    @ActivityScope
    @Provides
    fun provideForgetPsdView(): ForgetPsdContract.View = view

    @ActivityScope
    @Provides
    fun provideForgetPsdModel(model: ForgetPsdModel):ForgetPsdContract.Model = model


    /**
     * The dialog is built from the view's context, which must be a Context when this runs or the
     * cast throws.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog = CustomEditDialog(view.getCurrentContext() as Context, "请求中")

}
