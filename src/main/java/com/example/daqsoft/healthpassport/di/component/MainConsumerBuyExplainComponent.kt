/*
 * Dagger component for MainConsumerBuyExplainActivity under ActivityScope. It joins
 * MainConsumerBuyExplainModule bindings with AppComponent's exposed objects, and inject populates
 * the activity's @Inject members, so it must run before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MainConsumerBuyExplainModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainConsumerBuyExplainActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MainConsumerBuyExplainModule::class], dependencies = [AppComponent::class])
interface MainConsumerBuyExplainComponent {
    fun inject(activity: MainConsumerBuyExplainActivity)
}
