/*
 * Supplies one activity-scoped component with the personal-data view, its contract model and a
 * request dialog built from the view's context.
 */
package com.example.daqsoft.healthpassport.di.module

import android.content.Context

import com.example.daqsoft.healthpassport.mvp.contract.PersonalDataContract
import com.example.daqsoft.healthpassport.mvp.model.PersonalDataModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
class PersonalDataModule(private val view: PersonalDataContract.View) {
    @ActivityScope
    @Provides
    fun providePersonalDataView(): PersonalDataContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePersonalDataModel(model: PersonalDataModel): PersonalDataContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        // The context is read when the dialog is first injected, so the view must already supply a
        // Context then, or the cast throws.
        return CustomEditDialog(view.getCurrentContext() as Context, "请求中")
    }
}
