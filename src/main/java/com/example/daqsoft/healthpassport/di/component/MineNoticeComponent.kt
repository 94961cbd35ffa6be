/*
 * Dagger component for MineNoticeActivity under ActivityScope. It joins MineNoticeModule bindings
 * with AppComponent's exposed objects, and inject populates the activity's @Inject members.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MineNoticeModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineNoticeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MineNoticeModule::class], dependencies = [AppComponent::class])
interface MineNoticeComponent {
    fun inject(activity: MineNoticeActivity)
}
