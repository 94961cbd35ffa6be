/*
 * Activity-scoped Dagger component that joins WebViewExpressModule with AppComponent's exposed
 * bindings, for WebViewExpressActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.WebViewExpressModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewExpressActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [WebViewExpressModule::class], dependencies = [AppComponent::class])
interface WebViewExpressComponent {
    fun inject(activity: WebViewExpressActivity)
}
