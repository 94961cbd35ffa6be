/*
 * Serves as the shared base for presenter-driven fragments: it keeps the attached context, builds
 * a loading dialog and a message dialog before handing layout creation to initView, and destroys
 * the injected presenter in onDestroy. Loading and error feedback comes in three independent
 * forms: ShowUtils overlays on the host activity, the fragment's own dialogs, and a LoadSir status
 * layer. The loadSir helpers only take effect after loadSirInit has registered a target, and
 * before that they do nothing because of the safe calls. The dialog helpers likewise depend on
 * onCreateView having run first.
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
import com.dortevel.commonsdk.view.LoadingDialog
import com.dortevel.commonsdk.weight.EmptyCallback
import com.dortevel.commonsdk.weight.ErrorCallback
import com.dortevel.commonsdk.weight.LoadingCallback
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment<P : IPresenter> : SupportFragment(), IFragment, FragmentLifecycleable, IView {
    protected val TAG = this.javaClass.simpleName
    /**
     * Exposed through provideLifecycleSubject; as a BehaviorSubject it replays the most recent
     * FragmentEvent to each new subscriber.
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    private var mCache: Cache<*, *>? = null
    var mContext: Context? = null
        protected set
    @Inject
    @JvmField
    var mPresenter: P? = null
    private var loadSir: LoadService<Any>? = null
    private var loadingDialog: LoadingDialog? = null
    var userAddDialog: CommonDialog? = null


    override fun getBContext(): Context? {
        return getContext()
    }

    /**
     * Synchronized so that two first calls cannot each build a cache. The cache comes from the
     * host activity's app component, so the fragment must be attached.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(activity)
                .cacheFactory()
                .build(CacheType.ACTIVITY_CACHE)
        }
        return (mCache as Cache<String, Any>)
    }

    override fun provideLifecycleSubject():Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept only between onAttach and onDetach, which resets it to null.
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getBContext()!! throws if the fragment is not attached. Both dialogs are rebuilt on
        // every view creation, so references from an earlier view are replaced.
        loadingDialog = LoadingDialog(getBContext()!!)
        // The confirm action only closes the dialog and has no other effect.
        userAddDialog = CommonDialog(getBContext()!!, object : CommonDialog.OnAssuranceAuditDialogListener {
            override fun sure() {
                userAddDialog?.dismiss()
            }
        })
        return initView(inflater, container, savedInstanceState)
    }

    override fun setData(data: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because mPresenter stays null when injection did not happen.
        mPresenter?.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        this.mContext = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Goes through ShowUtils on the host activity, separate from loadingDialog used by
     * showBaseLoadDialog.
     */
    override fun showLoading() {
        ShowUtils.showLoading(_mActivity)
    }

    override fun hideLoading() {
        ShowUtils.dismissLoading()
    }

    override fun showMessage(message: String) {
        ShowUtils.showDialog(_mActivity, message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    /******************************loadSir 初始化**************************
     * desc : loadSir 初始化
     */
    protected fun loadSirInit(target: Any, onReloadListener: Callback.OnReloadListener) {
        // Wraps the caller's listener so that a reload from the error or empty page switches to
        // the loading state before the caller starts reloading.
        loadSir = LoadSir.getDefault().register(target, Callback.OnReloadListener { v ->
            loadSirLoading()
            onReloadListener.onReload(v)
        })
    }

    /******************************loadSir 加载中**************************
     * desc : loadSir 加载中
     */
    protected fun loadSirLoading() {
        // The empty Transport leaves the loading layout unchanged.
        loadSir?.setCallBack(LoadingCallback::class.java, Transport { _, _ -> })
        loadSir?.showCallback(LoadingCallback::class.java)
    }


    /******************************loadSir 加载成功**************************
     * desc : loadSir 加载成功
     */
    protected fun loadSirSuccess() {
        loadSir?.showSuccess()
    }


    /******************************loadSir 加载失败**************************
     * desc : loadSir 加载失败
     */
    protected fun loadSirFailed(errorMsg: String) {
        // Writes errorMsg into error_text on each failure before showing it, so the error layout
        // must contain R.id.error_text.
        loadSir?.setCallBack(ErrorCallback::class.java, object : Transport {
            override fun order(context: Context, view: View) {
                val error_text = view.findViewById<TextView>(R.id.error_text)
                error_text.text = errorMsg
            }
        })
        loadSir?.showCallback(ErrorCallback::class.java)
    }

    /******************************loadSir 加载空**************************
     * desc : loadSir 加载空
     */
    protected fun loadSirEmpty() {
        loadSir?.showCallback(EmptyCallback::class.java)
    }

    /******************************加载中**************************
     * desc : 加载中
     */
    fun showBaseLoadDialog(){
        // Both checks keep repeated calls harmless; before onCreateView the dialog is null and
        // nothing happens.
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    /******************************隐藏加载盒**************************
     * desc : 隐藏加载盒
     */
    fun diassBaseLoadDailog(){
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /******************************错误弹窗**************************
     * desc : 错误弹窗
     */
    fun showErrorDialog(mContent: String) {
        // Does nothing until onCreateView has created userAddDialog.
        userAddDialog?.showDialog(mContent)
    }
}
