/*
 * Gives one activity-scoped component the red-package-point view and model, a list adapter and a
 * request dialog. Because of the scoping, every injection site in that component shares the same
 * adapter and dialog.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.RedPackagePointContract
import com.example.daqsoft.healthpassport.mvp.model.RedPackagePointModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.RedPackagePointAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class RedPackagePointModule(private val view: RedPackagePointContract.View) {
    @ActivityScope
    @Provides
    fun provideRedPackagePointView(): RedPackagePointContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRedPackagePointModel(model: RedPackagePointModel): RedPackagePointContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideRedPackagePointAdapter(): RedPackagePointAdapter {
        // Needs nothing from the view, so building it does not depend on the view's context,
        // unlike the dialog below.
        return RedPackagePointAdapter()
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
