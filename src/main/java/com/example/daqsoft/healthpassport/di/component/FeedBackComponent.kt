/*
 * Dagger component for FeedBackActivity under ActivityScope. It merges FeedBackModule bindings
 * with what AppComponent exposes, and inject sets the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.FeedBackModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.FeedBackActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [FeedBackModule::class], dependencies = [AppComponent::class])
interface FeedBackComponent {
    fun inject(activity: FeedBackActivity)
}
