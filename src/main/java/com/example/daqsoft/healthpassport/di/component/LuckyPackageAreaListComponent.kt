/*
 * Dagger component for LuckyPackageAreaListFragment under FragmentScope. It merges
 * LuckyPackageAreaListModule bindings with what AppComponent exposes, and inject populates the
 * fragment's @Inject members, so it must run before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.LuckyPackageAreaListModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.LuckyPackageAreaListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [LuckyPackageAreaListModule::class], dependencies = [AppComponent::class])
interface LuckyPackageAreaListComponent {
    fun inject(fragment: LuckyPackageAreaListFragment)
}
