/*
 * Dagger component for AgreementPolicyActivity under ActivityScope. It combines
 * AgreementPolicyModule bindings with AppComponent's exposed objects, and inject populates the
 * activity's @Inject fields, so it must run before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.AgreementPolicyModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.AgreementPolicyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [AgreementPolicyModule::class], dependencies = [AppComponent::class])
interface AgreementPolicyComponent {
    fun inject(activity: AgreementPolicyActivity)
}
