/*
 * Dagger component for MineScrollActivity under ActivityScope. It merges MineScrollModule bindings
 * with what AppComponent exposes, and inject sets the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MineScrollModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineScrollActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MineScrollModule::class], dependencies = [AppComponent::class])
interface MineScrollComponent {
    fun inject(activity: MineScrollActivity)
}
