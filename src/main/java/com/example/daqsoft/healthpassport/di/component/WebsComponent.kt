/*
 * Activity-scoped Dagger component that combines WebsModule with AppComponent's exposed bindings
 * to serve WebsActivity.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.WebsModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [WebsModule::class], dependencies = [AppComponent::class])
interface WebsComponent {
    /**
     * Injects the activity's fields, which are empty until this call.
     */
    fun inject(activity: WebsActivity)
}
