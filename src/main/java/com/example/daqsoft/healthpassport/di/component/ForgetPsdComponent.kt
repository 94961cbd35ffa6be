/*
 * Dagger component for ForgetPsdActivity under ActivityScope. It joins ForgetPsdModule bindings
 * with AppComponent's exposed objects, and inject populates the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.ForgetPsdModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.ForgetPsdActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ForgetPsdModule::class], dependencies = [AppComponent::class])
interface ForgetPsdComponent {
    fun inject(activity: ForgetPsdActivity)
}
