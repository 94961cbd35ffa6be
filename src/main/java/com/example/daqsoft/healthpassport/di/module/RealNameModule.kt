/*
 * Provides the real-name view, its contract model and a request dialog to one activity-scoped
 * component.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.RealNameContract
import com.example.daqsoft.healthpassport.mvp.model.RealNameModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class RealNameModule(private val view: RealNameContract.View) {
    @ActivityScope
    @Provides
    fun provideRealNameView(): RealNameContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRealNameModel(model: RealNameModel): RealNameContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // The view must return a non-null Context by the time the dialog is injected; otherwise
        // the cast throws and injection fails.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
