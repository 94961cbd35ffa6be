/*
 * Dagger component for PaySuccessStateActivity under ActivityScope. It merges
 * PaySuccessStateModule bindings with what AppComponent exposes, and inject fills the activity's
 * @Inject members, so it must run before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.PaySuccessStateModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.PaySuccessStateActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PaySuccessStateModule::class], dependencies = [AppComponent::class])
interface PaySuccessStateComponent {
    fun inject(activity: PaySuccessStateActivity)
}
