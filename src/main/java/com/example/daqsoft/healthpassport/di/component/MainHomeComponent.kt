/*
 * Dagger component for MainHomeFragment under FragmentScope. It combines MainHomeModule bindings
 * with AppComponent's provisions, and inject fills the fragment's @Inject fields before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MainHomeModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainHomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [MainHomeModule::class], dependencies = [AppComponent::class])
interface MainHomeComponent {
    fun inject(fragment: MainHomeFragment)
}
