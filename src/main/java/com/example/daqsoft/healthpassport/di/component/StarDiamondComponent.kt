/*
 * Dagger component for StarDiamondActivity under ActivityScope. It merges StarDiamondModule
 * bindings with what AppComponent exposes, and inject populates the activity's @Inject members
 * before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.StarDiamondModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.StarDiamondActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [StarDiamondModule::class], dependencies = [AppComponent::class])
interface StarDiamondComponent {
    fun inject(activity: StarDiamondActivity)
}
