/*
 * Dagger component for HomeGoodsFragment under FragmentScope. It merges HomeGoodsModule bindings
 * with what AppComponent exposes, and inject populates the fragment's @Inject fields.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.HomeGoodsModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.HomeGoodsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [HomeGoodsModule::class], dependencies = [AppComponent::class])
interface HomeGoodsComponent {
    fun inject(fragment: HomeGoodsFragment)
}
