/*
 * Dagger component for MainMineFragment under FragmentScope. It merges MainMineModule bindings
 * with what AppComponent exposes, and inject populates the fragment's @Inject members before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MainMineModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainMineFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [MainMineModule::class], dependencies = [AppComponent::class])
interface MainMineComponent {
    fun inject(fragment: MainMineFragment)
}
