/*
 * Dagger component for MineScrollStateFragment under FragmentScope. It combines
 * MineScrollStateModule bindings with AppComponent's provisions, and inject fills the fragment's
 * @Inject members, so it must run before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MineScrollStateModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MineScrollStateFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [MineScrollStateModule::class], dependencies = [AppComponent::class])
interface MineScrollStateComponent {
    fun inject(fragment: MineScrollStateFragment)
}
