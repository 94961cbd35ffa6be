/*
 * Dagger component for MainPointMallFragment under FragmentScope. It joins MainPointMallModule
 * bindings with AppComponent's exposed objects, and inject fills the fragment's @Inject fields
 * before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MainPointMallModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainPointMallFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [MainPointMallModule::class], dependencies = [AppComponent::class])
interface MainPointMallComponent {
    fun inject(fragment: MainPointMallFragment)
}
