/*
 * Dagger component for AddAddressActivity under ActivityScope. It merges AddAddressModule bindings
 * with AppComponent's provisions, and inject sets the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.AddAddressModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.AddAddressActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [AddAddressModule::class], dependencies = [AppComponent::class])
interface AddAddressComponent {
    fun inject(activity: AddAddressActivity)
}
