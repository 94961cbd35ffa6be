/*
 * Dagger component for PersonalDataActivity under ActivityScope. It joins PersonalDataModule
 * bindings with AppComponent's exposed objects, and inject populates the activity's @Inject fields
 * before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.PersonalDataModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.PersonalDataActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PersonalDataModule::class], dependencies = [AppComponent::class])
interface PersonalDataComponent {
    fun inject(activity: PersonalDataActivity)
}
