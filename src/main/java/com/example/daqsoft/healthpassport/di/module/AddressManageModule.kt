/*
 * Wires the address-management screen to three bindings: the constructor-supplied view, the model
 * Dagger constructs and supplies as a parameter, and a fresh AddressManageAdapter. Each is cached
 * per activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.AddressManageContract
import com.example.daqsoft.healthpassport.mvp.model.AddressManageModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.AddressManageAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AddressManageModule时,将view的实现类传进来
class AddressManageModule(private val view: AddressManageContract.View) {
    @ActivityScope
    @Provides
    fun provideAddressManageView(): AddressManageContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAddressManageModel(model: AddressManageModel): AddressManageContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAddressManageAdapter(): AddressManageAdapter {
        return AddressManageAdapter()
    }
}
