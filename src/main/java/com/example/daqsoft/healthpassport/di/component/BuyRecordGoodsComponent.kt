/*
 * Dagger component for BuyRecordGoodsFragment under FragmentScope. It combines
 * BuyRecordGoodsModule bindings with AppComponent's exposed objects, and inject fills the
 * fragment's @Inject members before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.BuyRecordGoodsModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.BuyRecordGoodsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [BuyRecordGoodsModule::class], dependencies = [AppComponent::class])
interface BuyRecordGoodsComponent {
    fun inject(fragment: BuyRecordGoodsFragment)
}
