/*
 * Dagger component for PointMailGoodsFragment under FragmentScope. It joins PointMailGoodsModule
 * bindings with AppComponent's exposed objects, and inject populates the fragment's @Inject
 * members before they are read.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.PointMailGoodsModule
import com.example.daqsoft.healthpassport.mvp.ui.fragment.PointMailGoodsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [PointMailGoodsModule::class], dependencies = [AppComponent::class])
interface PointMailGoodsComponent {
    fun inject(fragment: PointMailGoodsFragment)
}
