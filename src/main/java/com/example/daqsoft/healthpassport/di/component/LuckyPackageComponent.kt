/*
 * Dagger component for LuckyPackageActivity under ActivityScope. It joins LuckyPackageModule
 * bindings with AppComponent's exposed objects, and inject fills the activity's @Inject fields
 * before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.LuckyPackageModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.LuckyPackageActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LuckyPackageModule::class], dependencies = [AppComponent::class])
interface LuckyPackageComponent {
    fun inject(activity: LuckyPackageActivity)
}
