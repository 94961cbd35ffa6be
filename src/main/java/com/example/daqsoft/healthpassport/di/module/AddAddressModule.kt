/*
 * Provides the add-address screen's view, its model and a request dialog. The dialog is built from
 * the stored view, so the one view reference serves two bindings.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.AddAddressContract
import com.example.daqsoft.healthpassport.mvp.model.AddAddressModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建AddAddressModule时,将view的实现类传进来
class AddAddressModule(private val view: AddAddressContract.View) {
    @ActivityScope
    @Provides
    fun provideAddAddressView(): AddAddressContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAddAddressModel(model: AddAddressModel): AddAddressContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog{
        return CustomEditDialog(view.getCurrentContext(),"请求中")
    }
}
