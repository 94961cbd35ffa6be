/*
 * Provides the feedback screen's graph with three activity-scoped bindings: the view handed to the
 * constructor, the model Dagger builds and passes in, and a request dialog made from the view.
 */
package com.example.daqsoft.healthpassport.di.module

import com.example.daqsoft.healthpassport.mvp.contract.FeedBackContract
import com.example.daqsoft.healthpassport.mvp.model.FeedBackModel
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.commonsdk.dialog.CustomEditDialog

import dagger.Module
import dagger.Provides

@Module
//构建FeedBackModule时,将view的实现类传进来
class FeedBackModule(private val view: FeedBackContract.View) {
    @ActivityScope
    @Provides
    fun provideFeedBackView(): FeedBackContract.View? {
        return view
    }
    @ActivityScope
    @Provides
    fun provideFeedBackModel(model: FeedBackModel): FeedBackContract.Model? {
        return model
    }

    @ActivityScope
    @Provides
    fun provideDialog(): CustomEditDialog{
        return CustomEditDialog(view.getCurrentContext(),"请求中")
    }
}
