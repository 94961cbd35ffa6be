/*
 * Dagger component for MainConsumerBuyFragment under FragmentScope. It merges
 * MainConsumerBuyModule bindings with what AppComponent exposes, and inject fills the fragment's
 * @Inject fields before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.MainConsumerBuyModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainConsumerBuyFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [MainConsumerBuyModule::class], dependencies = [AppComponent::class])
interface MainConsumerBuyComponent {
    fun inject(fragment: MainConsumerBuyFragment)
}
