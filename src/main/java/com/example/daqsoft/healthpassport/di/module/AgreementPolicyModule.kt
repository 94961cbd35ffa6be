/*
 * Exposes the agreement-policy view given to the constructor and the model Dagger creates under
 * their contract types. Each is created once per activity-scoped component, so consumers can
 * request the contract interfaces rather than the concrete classes.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.AgreementPolicyContract
import com.example.daqsoft.healthpassport.mvp.model.AgreementPolicyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AgreementPolicyModule时,将view的实现类传进来
class AgreementPolicyModule(private val view: AgreementPolicyContract.View) {
    @ActivityScope
    @Provides
    fun provideAgreementPolicyView(): AgreementPolicyContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAgreementPolicyModel(model: AgreementPolicyModel): AgreementPolicyContract.Model? {
        return model
    }
}
