/*
 * Activity-scoped Dagger component that joins WebViewPayModule with the bindings AppComponent
 * exposes, for WebViewPayActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.WebViewPayModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewPayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [WebViewPayModule::class], dependencies = [AppComponent::class])
interface WebViewPayComponent {
    fun inject(activity: WebViewPayActivity)
}
