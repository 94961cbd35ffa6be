/*
 * Dagger component for PointExchangeActivity under ActivityScope. It merges PointExchangeModule
 * bindings with what AppComponent exposes, and inject fills the activity's @Inject fields before
 * they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.PointExchangeModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.PointExchangeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PointExchangeModule::class], dependencies = [AppComponent::class])
interface PointExchangeComponent {
    fun inject(activity: PointExchangeActivity)
}
