/*
 * Exposes the express web view screen's view to Dagger and binds the concrete model to its
 * contract; the activity scope keeps one instance of each per component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.WebViewExpressContract
import com.example.daqsoft.healthpassport.mvp.model.WebViewExpressModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class WebViewExpressModule(private val view: WebViewExpressContract.View) {

    @ActivityScope
    @Provides
    fun provideWebViewExpressView(): WebViewExpressContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWebViewExpressModel(model: WebViewExpressModel): WebViewExpressContract.Model {
        return model
    }
}
