/*
 * Activity-scoped Dagger component that joins WebViewModule with the bindings AppComponent
 * exposes, for WebViewActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.WebViewModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [WebViewModule::class], dependencies = [AppComponent::class])
interface WebViewComponent {
    fun inject(activity: WebViewActivity)
}
