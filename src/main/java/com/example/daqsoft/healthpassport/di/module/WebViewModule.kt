/*
 * Hands Dagger the web view screen's view and binds the concrete model to its contract, each
 * reused for the life of one activity-scoped component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.WebViewContract
import com.example.daqsoft.healthpassport.mvp.model.WebViewModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class WebViewModule(private val view: WebViewContract.View) {

    @ActivityScope
    @Provides
    fun provideWebViewView(): WebViewContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWebViewModel(model: WebViewModel): WebViewContract.Model {
        return model
    }
}
