/*
 * Dagger component for GoodsDetailActivity under ActivityScope. It combines GoodsDetailModule
 * bindings with AppComponent's provisions, and inject fills the activity's @Inject members before
 * they are used.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.GoodsDetailModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.GoodsDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [GoodsDetailModule::class], dependencies = [AppComponent::class])
interface GoodsDetailComponent {
    fun inject(activity: GoodsDetailActivity)
}
