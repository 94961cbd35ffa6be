/*
 * Gives Dagger the screen's view, taken from the constructor, and binds the concrete model to its
 * contract interface so the presenter can receive both; ActivityScope keeps one of each per
 * component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.InviteFriendsContract
import com.example.daqsoft.healthpassport.mvp.model.InviteFriendsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建InviteFriendsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class InviteFriendsModule(private val view: InviteFriendsContract.View) {

    @ActivityScope
    @Provides
    fun provideInviteFriendsView(): InviteFriendsContract.View = view

    @ActivityScope
    @Provides
    fun provideInviteFriendsModel(model: InviteFriendsModel):InviteFriendsContract.Model = model

}
