/*
 * Wires the task package exchange screen: the view given to the constructor and the concrete model
 * are exposed through the contract, while an adapter and a request dialog are created here, each
 * once per activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.TaskPackageExchangeContract
import com.example.daqsoft.healthpassport.mvp.model.TaskPackageExchangeModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.TaskPackageExchangeAdapter
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog
import dagger.Module
import dagger.Provides

@Module
class TaskPackageExchangeModule(private val view: TaskPackageExchangeContract.View) {

    @ActivityScope
    @Provides
    fun provideTaskPackageExchangeView(): TaskPackageExchangeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTaskPackageExchangeModel(model: TaskPackageExchangeModel): TaskPackageExchangeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTaskPackageExchangeAdapter(): TaskPackageExchangeAdapter {
        return TaskPackageExchangeAdapter()
    }

    /**
     * The context comes from the view at first request, so the view must be able to supply one by
     * then.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog {
        return CustomEditDialog(view.getCurrentContext(), "请求中")
    }
}
