package com.dortevel.commonsdk.core

import android.app.Application
import android.content.Context
import com.dortevel.commonsdk.weight.EmptyCallback
import com.dortevel.commonsdk.weight.ErrorCallback
import com.dortevel.commonsdk.weight.LoadingCallback
import com.jess.arms.base.delegate.AppLifecycles
import com.kingja.loadsir.core.LoadSir

/**
 * Application lifecycle of the common module: keeps the Application for the static context
 * getters and registers the LoadSir state views.
 */
class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
        mApplication = application
        // 没有默认状态，注册后先显示原布局，页面自行切换加载中/空/失败
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .commit()
    }

    override fun onTerminate(application: Application) {
    }

    companion object {
        private lateinit var mApplication: Application

        /**
         * The Application; throws before Application.onCreate has run.
         */
        @JvmStatic
        fun getContext(): Context {
            return mApplication
        }

        // Kotlin callers also read it as a property; the getter is renamed so it does not clash
        // with getContext() on the JVM.
        val context: Context
            @JvmName("getAppContext")
            get() = mApplication
    }
}
