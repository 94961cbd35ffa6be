/*
 * Provides the task package screen's view, binds its concrete model to the contract and builds a
 * list adapter and a request dialog, each kept once per activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageContract
import com.example.daqsoft.healthpassport.mvp.model.TaskPackageModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog
import dagger.Module
import dagger.Provides

@Module
class TaskPackageModule(private val view: TaskPackageContract.View) {

    @ActivityScope
    @Provides
    fun provideTaskPackageView(): TaskPackageContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTaskPackageModel(model: TaskPackageModel): TaskPackageContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTaskPackageAdapter():TaskPackageAdapter{
        return TaskPackageAdapter()
    }

    /**
     * Built with the view's context at first injection and a fixed label text, then reused
     * afterwards within the scope.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        return CustomEditDialog(view.getCurrentContext(), "请求中")
    }
}
