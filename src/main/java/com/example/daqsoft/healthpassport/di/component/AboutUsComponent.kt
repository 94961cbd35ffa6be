/*
 * Dagger component for AboutUsActivity under ActivityScope. It joins AboutUsModule bindings with
 * what AppComponent exposes, and inject fills the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.AboutUsModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.AboutUsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [AboutUsModule::class], dependencies = [AppComponent::class])
interface AboutUsComponent {
    fun inject(activity: AboutUsActivity)
}
