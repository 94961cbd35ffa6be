/*
 * Dagger component for RedPackagePointActivity under ActivityScope. It combines
 * RedPackagePointModule bindings with AppComponent's provisions, and inject populates the
 * activity's @Inject members, so it must run before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.RedPackagePointModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.RedPackagePointActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RedPackagePointModule::class], dependencies = [AppComponent::class])
interface RedPackagePointComponent {
    fun inject(activity: RedPackagePointActivity)
}
