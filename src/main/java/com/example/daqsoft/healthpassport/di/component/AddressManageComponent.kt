/*
 * Dagger component for AddressManageActivity under ActivityScope. It draws on AddressManageModule
 * and on what AppComponent exposes, and inject fills the activity's @Inject members before they
 * are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.AddressManageModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.AddressManageActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [AddressManageModule::class], dependencies = [AppComponent::class])
interface AddressManageComponent {
    fun inject(activity: AddressManageActivity)
}
