/*
 * Dagger component for BuyStateTypeFragment under FragmentScope. It joins BuyStateTypeModule
 * bindings with what AppComponent exposes, and inject populates the fragment's @Inject fields
 * before they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.BuyStateTypeModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.BuyStateTypeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [BuyStateTypeModule::class], dependencies = [AppComponent::class])
interface BuyStateTypeComponent {
    fun inject(fragment: BuyStateTypeFragment)
}
