/*
 * Dagger component for MineNoticeDetailActivity under ActivityScope. It combines
 * MineNoticeDetailModule bindings with AppComponent's provisions, and inject fills the activity's
 * @Inject fields, so it must run before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MineNoticeDetailModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineNoticeDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MineNoticeDetailModule::class], dependencies = [AppComponent::class])
interface MineNoticeDetailComponent {
    fun inject(activity: MineNoticeDetailActivity)
}
