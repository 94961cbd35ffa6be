/*
 * Gives Dagger the web view pay screen's view and binds the concrete model to its contract; both
 * are scoped, so one activity component reuses them.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.WebViewPayContract
import com.example.daqsoft.healthpassport.mvp.model.WebViewPayModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class WebViewPayModule(private val view: WebViewPayContract.View) {

    @ActivityScope
    @Provides
    fun provideWebViewPayView(): WebViewPayContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWebViewPayModel(model: WebViewPayModel): WebViewPayContract.Model {
        return model
    }
}
