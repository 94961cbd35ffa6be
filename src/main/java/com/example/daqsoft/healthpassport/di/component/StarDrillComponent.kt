/*
 * Dagger component for StarDrillActivity under ActivityScope. It joins StarDrillModule bindings
 * with AppComponent's exposed objects, and inject fills the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.StarDrillModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.StarDrillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [StarDrillModule::class], dependencies = [AppComponent::class])
interface StarDrillComponent {
    fun inject(activity: StarDrillActivity)
}
