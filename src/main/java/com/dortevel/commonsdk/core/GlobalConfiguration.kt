/*
 * Configures the MVPArms framework for the app: applyOptions sets the network base URL and the
 * header interceptor, injectAppLifecycle adds AppLifecyclesImpl, and the two lifecycle injectors
 * hook the activities and fragments the framework reports to these callbacks. An activity or
 * fragment that opts in through useEventBus() and declares an @Subscribe method is registered with
 * the default EventBus when created and unregistered when destroyed, so it receives events only
 * between those two callbacks. hasSubscribe is the shared gate for both kinds of registration.
 */
package com.dortevel.commonsdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.http.Api
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * MVPArms configuration of the app (named in the manifest meta-data): base URL, interceptors,
 * application lifecycle, EventBus registration of activities and fragments, and the title bar's back arrow.
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        // 接口域名，可用系统属性 api.domain 改指其他服务器
        builder.baseurl(System.getProperty("api.domain", Api.APP_DOMAIN))
            // 已登录时请求头带上 token
            .addInterceptor(PublicParamInterceptor())
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // Once added here, AppLifecyclesImpl.onCreate runs at application start and stores the
        // context that the static getters, SPUtils, ToastUtil and NetworkUtils read.
        lifecycles.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
        lifecycles.add(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Runs after the activity's component is injected (BaseApplication's own
                // callbacks come first).
                if (activity is IActivity && activity.useEventBus() && hasSubscribe(activity)) {
                    EventBus.getDefault().register(activity)
                }
            }

            // This runs on every start, so a publicBack view that was recreated gets the listener
            // again; activities without that id get null and are passed over by the safe call.
            override fun onActivityStarted(activity: Activity) {
                // 标题栏返回键，与系统返回键相同
                activity.findViewById<View>(R.id.publicBack)?.setOnClickListener { activity.onBackPressed() }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Activities skipped at creation also reach this callback, so the check limits
                // unregister to the ones that were registered.
                if (EventBus.getDefault().isRegistered(activity)) {
                    EventBus.getDefault().unregister(activity)
                }
            }
        })
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
        lifecycles.add(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // Fragments follow the same rule as activities: only IFragment instances that opt
                // in and declare a subscriber method are registered.
                if (f is IFragment && f.useEventBus() && hasSubscribe(f)) {
                    EventBus.getDefault().register(f)
                }
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (EventBus.getDefault().isRegistered(f)) {
                    EventBus.getDefault().unregister(f)
                }
            }
        })
    }

    /**
     * EventBus.register throws for an object without @Subscribe methods, so only classes that
     * declare one (themselves or a superclass of the app's own) are registered. Framework classes
     * are skipped, as EventBus itself skips them.
     */
    private fun hasSubscribe(target: Any): Boolean {
        // The walk starts at the runtime class and climbs one superclass per loop, so an
        // @Subscribe method declared in a base class of the app is found.
        var clazz: Class<*>? = target.javaClass
        while (clazz != null) {
            val name = clazz.name
            // The walk stops with false at the first class whose name starts with java., javax.,
            // android. or androidx., without looking further up.
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                return false
            }
            // declaredMethods includes private methods but not inherited ones, which is why the
            // loop visits each superclass itself.
            if (clazz.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
                return true
            }
            clazz = clazz.superclass
        }
        return false
    }
}
