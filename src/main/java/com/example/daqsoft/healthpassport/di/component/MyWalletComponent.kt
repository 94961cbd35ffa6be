/*
 * Dagger component for MyWalletActivity under ActivityScope. It merges MyWalletModule bindings
 * with what AppComponent exposes, and inject populates the activity's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MyWalletModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.MyWalletActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MyWalletModule::class], dependencies = [AppComponent::class])
interface MyWalletComponent {
    fun inject(activity: MyWalletActivity)
}
