/*
 * Binds the Set view, its contract model and a request dialog into one activity-scoped component,
 * creating each at most once there.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.SetContract
import com.example.daqsoft.healthpassport.mvp.model.SetModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class SetModule(private val view: SetContract.View) {
    @ActivityScope
    @Provides
    fun provideSetView(): SetContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSetModel(model: SetModel): SetContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // A null or non-Context value from getCurrentContext makes this cast throw during
        // injection.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
