/*
 * Dagger component for InviteFriendsActivity under ActivityScope. It joins InviteFriendsModule
 * bindings with AppComponent's exposed objects, and inject fills the activity's @Inject members
 * before use.
 */
package com.example.daqsoft.healthpassport.di.component

import com.example.daqsoft.healthpassport.di.module.InviteFriendsModule
import com.example.daqsoft.healthpassport.mvp.ui.activity.InviteFriendsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [InviteFriendsModule::class], dependencies = [AppComponent::class])
interface InviteFriendsComponent {
    fun inject(activity: InviteFriendsActivity)
}
