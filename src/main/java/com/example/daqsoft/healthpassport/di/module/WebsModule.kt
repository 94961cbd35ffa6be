/*
 * Hands Dagger the Webs screen's view and binds the concrete model to its contract, each kept once
 * per activity-scoped component; Dagger must build WebsModel itself.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.WebsContract
import com.example.daqsoft.healthpassport.mvp.model.WebsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class WebsModule(private val view: WebsContract.View) {

    @ActivityScope
    @Provides
    fun provideWebsView(): WebsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWebsModel(model: WebsModel): WebsContract.Model {
        return model
    }
}
