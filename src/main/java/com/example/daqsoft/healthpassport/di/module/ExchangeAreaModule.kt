/*
 * Builds the exchange-area screen's activity-scoped graph from three bindings: the view passed to
 * the constructor, the model Dagger supplies as a parameter, and a new ExchangeAreaAdapter. Each
 * is created once per component.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.ExchangeAreaContract
import com.example.daqsoft.healthpassport.mvp.model.ExchangeAreaModel
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ExchangeAreaAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ExchangeAreaModule时,将view的实现类传进来
class ExchangeAreaModule(private val view: ExchangeAreaContract.View) {
    @ActivityScope
    @Provides
    fun provideExchangeAreaView(): ExchangeAreaContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideExchangeAreaModel(model: ExchangeAreaModel): ExchangeAreaContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideExchangeAreaAdapter(): ExchangeAreaAdapter{
        return ExchangeAreaAdapter()
    }
}
