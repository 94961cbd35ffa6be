package com.dortevel.commonsdk.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.view.DYLoadingView
import com.dortevel.commonsdk.weight.EmptyCallback
import com.dortevel.commonsdk.weight.ErrorCallback
import com.dortevel.commonsdk.weight.LoadingCallback
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportActivity

/**
 * Base activity with an injected presenter, a lifecycle event subject and loadSir state views.
 * The component is injected inside super.onCreate (application lifecycle callback), so
 * mPresenter is set before initView and initData run.
 */
abstract class BaseActivity<P : IPresenter> : SupportActivity(), IActivity, ActivityLifecycleable, IView {
    protected val TAG = this.javaClass.simpleName
    /**
     * Fed by the application's lifecycle callbacks; BehaviorSubject replays the latest event.
     */
    private val mLifecycleSubject = BehaviorSubject.create<ActivityEvent>()
    private var mCache: Cache<*, *>? = null
    @Inject
    @JvmField
    var mPresenter: P? = null
    // 为 true 时由基类设置深色状态栏字体，子类在 initView 中置为 false 后自行设置
    var isOpenBarDarkFont = true
    private var loadSir: LoadService<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 means the subclass sets its content itself.
        val layout = initView(savedInstanceState)
        if (layout != 0) setContentView(layout)
        if (isOpenBarDarkFont) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        initData(savedInstanceState)
    }

    override fun getBContext(): Context {
        return this
    }

    /**
     * Built lazily from the app component, once per activity.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this)
                .cacheFactory()
                .build(CacheType.ACTIVITY_CACHE)
        }
        return (mCache as Cache<String, Any>)
    }

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return mLifecycleSubject
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放资源
        mPresenter?.onDestroy()
    }

    /******************************loadSir 初始化**************************
     * desc : loadSir 初始化
     */
    protected fun loadSirInit(target: Any, listener: Callback.OnReloadListener) {
        // Each retry shows the loading view before the caller's reload runs. Until this is
        // called the other loadSir helpers do nothing.
        loadSir = LoadSir.getDefault().register(target, Callback.OnReloadListener { v ->
            loadSirLoading()
            listener.onReload(v)
        })
    }

    /******************************loadSir 加载中**************************
     * desc : loadSir 加载中
     */
    protected fun loadSirLoading() {
        // Restarts the DYLoadingView animation each time the loading state is shown.
        loadSir?.setCallBack(LoadingCallback::class.java, Transport { _, view ->
            view.findViewById<DYLoadingView>(R.id.loading_dy_view).start()
        })
        loadSir?.showCallback(LoadingCallback::class.java)
    }

    /******************************loadSir 加载成功**************************
     * desc : loadSir 加载成功
     */
    protected fun loadSirSuccess() {
        loadSir?.showSuccess()
    }

    /******************************loadSir 加载空**************************
     * desc : loadSir 加载空
     */
    protected fun loadSirEmpty() {
        loadSir?.showCallback(EmptyCallback::class.java)
    }

    /******************************loadSir 加载失败**************************
     * desc : loadSir 加载失败
     */
    protected fun loadSirFailed(msg: String) {
        // The error layout must contain R.id.error_text; the message is bound on each failure.
        loadSir?.setCallBack(ErrorCallback::class.java, object : Transport {
            override fun order(context: Context, view: View) {
                view.findViewById<TextView>(R.id.error_text).text = msg
            }
        })
        loadSir?.showCallback(ErrorCallback::class.java)
    }
}
