/*
 * Supplies the registration view, its contract model and a request dialog, one of each per
 * activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.RegisterContract
import com.example.daqsoft.healthpassport.mvp.model.RegisterModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class RegisterModule(private val view: RegisterContract.View) {
    @ActivityScope
    @Provides
    fun provideRegisterView(): RegisterContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRegisterModel(model: RegisterModel): RegisterContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // Reads the view's context at first injection and casts it, so a null or non-Context
        // return stops injection with an exception.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }

}
