/*
 * Binds, for one activity-scoped component, the view passed to the constructor, the model behind
 * the wallet contract and a single adapter instance.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.MyWalletContract
import com.example.daqsoft.healthpassport.mvp.model.MyWalletModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MyWalletAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MyWalletModule(private val view: MyWalletContract.View) {
    @ActivityScope
    @Provides
    fun provideMyWalletView(): MyWalletContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMyWalletModel(model: MyWalletModel): MyWalletContract.Model {
        // Dagger must know how to build MyWalletModel itself; this method only exposes it under
        // the contract interface.
        return model
    }

    @ActivityScope
    @Provides
    fun provideMyWalletAdapter(): MyWalletAdapter {
        return MyWalletAdapter()
    }
}
