/*
 * Base fragment that runs the abstract lazyLoadData once per view, only after the fragment has
 * resumed and is visible to the user. Visibility comes from setUserVisibleHint, onHiddenChanged or
 * isHidden, and onDestroyView resets the flags so a recreated view loads again. It also offers
 * status pages (loading, success, error, empty) through a LoadSir service, which only work after
 * loadSirInit. A loading dialog and an error dialog are built in onCreateView. The presenter is
 * released in onDestroy, and a memory cache is built on first request.
 */
package com.dortevel.commonsdk.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.dialog.CommonDialog
import com.dortevel.commonsdk.util.ShowUtils
import com.dortevel.commonsdk.view.DYLoadingView
import com.dortevel.commonsdk.view.LoadingDialog
import com.dortevel.commonsdk.weight.EmptyCallback
import com.dortevel.commonsdk.weight.ErrorCallback
import com.dortevel.commonsdk.weight.LoadingCallback
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseLazyFragment<P : IPresenter?> : SupportFragment(), IFragment,
    FragmentLifecycleable, IView {

    //判断是否使用eventbus的标致，目的避免出现有些Activity不用eventbus却调用隐式注册从而报错
    override fun useEventBus(): Boolean {
        //返回true将执行订阅EventBus实现
        return true
    }

    /**
     * Stays null until the first provideCache call builds it.
     */
    private var mCache: Cache<*, *>? = null

    protected var mContext: Context? = null

    @Inject
    @JvmField
    var mPresenter: P? = null

    protected val TAG = javaClass.simpleName

    /**
     * an instance of `Cache<String, Object>` to cache data in memory while fragment alive
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            // The cache comes from the app component of the host activity, so this needs an
            // attached fragment. @Synchronized keeps two first-time callers from building two
            // caches.
            mCache = ArmsUtils.obtainAppComponentFromContext(activity)
                .cacheFactory()
                .build(CacheType.ACTIVITY_CACHE)
        }
        // Unchecked cast from the star-projected field to the interface's String-to-Any type.
        return mCache as Cache<String, Any>
    }

    // loading加载
    private lateinit var loadSir: LoadService<Any>

    /**
     * A BehaviorSubject hands each new subscriber the most recent FragmentEvent it holds.
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is non-null only between onAttach and onDetach.
        this.mContext = context
    }

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // bContext is the fragment's context, so `!!` throws if the fragment is not attached. Both
        // dialogs are rebuilt each time a view is created.
        loadingDialog = LoadingDialog(bContext!!)
        userAddDialog = CommonDialog(bContext!!, object :CommonDialog.OnAssuranceAuditDialogListener{
            override fun sure() {
                // The confirm button only closes the dialog.
                userAddDialog?.dismiss()
            }

        })
        // The subclass's initView supplies the actual layout.
        return initView(inflater, container, savedInstanceState)
    }

    override fun getBContext(): Context? {
        return context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter when the fragment itself is destroyed, not just its view.
        if (mPresenter != null) mPresenter!!.onDestroy() //释放资源
    }

    override fun onDetach() {
        super.onDetach()
        this.mContext = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * 通过此方法可以使 Fragment 能够与外界做一些交互和通信, 比如说外部的 Activity 想让自己持有的某个 Fragment 对象执行一些方法,
     * 建议在有多个需要与外界交互的方法时, 统一传 `Messege`, 通过 `what` 字段来区分不同的方法, 在 `setData`
     * 方法中就可以 `switch` 做不同的操作, 这样就可以用统一的入口方法做多个不同的操作, 可以起到分发的作用
     *
     * @param data 当不需要参数时 `data` 可以为 `null`
     */
    override fun setData(data: Any?) {

    }

    /**
     * Show a View with a progress bar indicating loading.
     */
    override fun showLoading() {
        ShowUtils.showLoading(_mActivity)
    }

    /**
     * Hide the progress bar View.
     */
    override fun hideLoading() {
        ShowUtils.dismissLoading()
    }

    /**
     * Show an error message
     */
    override fun showMessage(message: String) {
        ShowUtils.showDialog(_mActivity, message)
    }

    /**
     * Start an activity with the given intent.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    // 初始化loadSir
    protected fun loadSirInit(target: Any, onReloadListener: Callback.OnReloadListener) {
        // Registering wraps target in a LoadSir layout. Each reload tap first switches to the
        // loading page, then forwards to the caller's listener.
        loadSir = LoadSir.getDefault()
            .register(target, Callback.OnReloadListener {
                loadSirLoading()
                onReloadListener.onReload(it)
            })
    }

    // 显示loading加载状态
    protected fun loadSirLoading() {
        // Each loadSir method does nothing until loadSirInit has run.
        if (::loadSir.isInitialized) {
            loadSir.run {
                // The Transport runs on the loading page's view and starts its DYLoadingView
                // before the page is shown.
                setCallBack(LoadingCallback::class.java, Transport { context, view ->
                    view.findViewById<DYLoadingView>(R.id.loading_dy_view).start()
                })
                showCallback(LoadingCallback::class.java)
            }
        }
    }

    // 显示加载成功状态
    protected fun loadSirSuccess() {
        if (::loadSir.isInitialized) {
            loadSir.showSuccess()
        }
    }

    // 显示加载失败状态
    protected fun loadSirFailed(errorMsg: String) {
        if (::loadSir.isInitialized) {
            loadSir.run {
                // Writes errorMsg into the error page's text view before showing it.
                setCallBack(ErrorCallback::class.java, Transport { context, view ->
                    view.findViewById<TextView>(R.id.error_text).text = errorMsg
                })
                showCallback(ErrorCallback::class.java)
            }
        }
    }

    // 显示加载空数据状态
    protected fun loadSirEmpty() {
        if (::loadSir.isInitialized) loadSir.showCallback(EmptyCallback::class.java)
    }

    /**
     * 当前Fragment对用户是否可见，用于数据回显在onResume中。
     */
    private var isVisibleToUser = false

    /**
     * 界面是否已经被调用onResume方法
     */
    private var isCallResume = false

    /**
     * setUserVisibleHint是否已被调用，用于判断界面是否对用户可见。
     */
    private var isCallUserVisibleHint = false

    /**
     * 加载数据方法，用于在此方法中请求或者拿回显数据
     */
    abstract fun lazyLoadData()
    override fun onResume() {
        super.onResume()
        isCallResume = true

        //若setUserVisibleHint一直不调用，则isVisibleToUser一直不被赋值，则默认设置为对用户可见。
        if (!isCallUserVisibleHint) {
            // Without a hint, visibility follows isHidden. For example, a fragment added hidden
            // resumes with isVisibleToUser false and waits for onHiddenChanged(false).
            isVisibleToUser = !isHidden
        }
        judgeLazyInit()
    }

    private fun judgeLazyInit() {
        // Example: with a visibility hint, setUserVisibleHint(true) can arrive before onResume.
        // The check fails there because isCallResume is false, so onResume then performs the load.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            //第一次启动 ，界面对用户可见，并且已经调用onResume方法
            //这里可以得出结论：第一次启动有可能是通过第一次调用setUserVisibleHint来得到用户是否可见，所以保持一直延迟加载
            lazyLoadData()
            // Blocks repeat loads on later resumes or visibility changes until onDestroyView
            // clears it.
            isLoaded = true
        }
    }

    private var isLoaded = false //加载标记

    //FragmentVisibilityChanged
    override fun onHiddenChanged(hide: Boolean) {
        super.onHiddenChanged(hide)
        isVisibleToUser = !hide
        judgeLazyInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing every flag makes the next view wait again for resume and visibility before
        // loading.
        isLoaded = false
        isVisibleToUser = false
        isCallUserVisibleHint = false
        isCallResume = false
    }

    /**
     * 在该方法中可以得出Fragment是否对用户可见，因为该方法的调用在onCreatedView之前
     * 故对于第一个打开的Fragment，该方法的调用在OnCreate方法之前，
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Assigns the field, which the parameter of the same name shadows.
        this.isVisibleToUser = isVisibleToUser
        isCallUserVisibleHint = true
        judgeLazyInit()
    }



    var userAddDialog: CommonDialog? =null


     fun showBaseLoadDialog(){
         // Only shows the dialog when it is not already showing, so repeated calls open one
         // dialog. It is null before onCreateView.
         loadingDialog?.let {
             if (!it.isShowing) it.show()
         }
     }
    fun diassBaseLoadDailog() {
        // Only dismisses the dialog when it is showing.
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    fun showErrorDialog(mContent:String){
        // Does nothing before onCreateView has created the dialog.
        userAddDialog?.let {
            it.showDialog(mContent)
        }
    }


}
