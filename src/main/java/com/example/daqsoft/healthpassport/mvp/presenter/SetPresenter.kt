/*
 * Clears web-view cookies, web storage and the app cache for the settings screen, doing the work
 * off the main thread and reporting success back on it. clearCache drives the flow and calls
 * cleanCoocie inside an RxJava emitter. This presenter never shows the progress dialog that it
 * dismisses, so a caller has to show it before calling clearCache.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import android.os.Build
import com.example.daqsoft.healthpassport.mvp.contract.SetContract
import com.example.daqsoft.healthpassport.utils.LocaUtil
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.commonsdk.util.ToastUtil
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebStorage
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SetPresenter
@Inject
constructor(model: SetContract.Model, rootView: SetContract.View) :
    BasePresenter<SetContract.Model, SetContract.View>(model, rootView) {
    // Field-injected after construction, like the other lateinit members, so none of them can be
    // read from inside the constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }



    // locaUtil may be null; then only cookies and web storage are cleared and the app cache is
    // left as it is.
    fun clearCache(locaUtil: LocaUtil?) {
        // The emitter body runs on an io thread because of subscribeOn. The single true value is
        // then delivered on the main thread, so the dialog and toast calls run on the UI thread.
        Observable.create(ObservableOnSubscribe<Boolean> { e ->
            cleanCoocie()
            locaUtil?.clearAppCache()
            e.onNext(true)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))        //请求与View周期同步
                .subscribe(object : Consumer<Boolean?> {
                    @Throws(Exception::class)
                    override fun accept(b: Boolean?) {
                        // The emitted Boolean is not inspected; any emission dismisses the dialog
                        // and shows the fixed success toast.
                        mRootView.dissMissProgressDialog()
                        ToastUtil.showShortToast("清理缓存成功")
                    }
                })
    }


    // On API 21 and above, cookie removals are persisted with flush(); below that, they are
    // persisted through CookieSyncManager.sync(). Any exception inside the try block is printed
    // and swallowed.
    fun cleanCoocie() {
        val cookieManager: CookieManager
        try {
            // createInstance has to run before CookieSyncManager.getInstance() is used in the
            // pre-Lollipop branch.
            CookieSyncManager.createInstance(AppLifecyclesImpl.getContext())
            cookieManager = CookieManager.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null)
                cookieManager.removeAllCookie()
                cookieManager.flush()
            } else {
                cookieManager.removeSessionCookies(null)
                cookieManager.removeAllCookie()
                val syncInstance = CookieSyncManager.getInstance()
                syncInstance.sync()
            }
            WebStorage.getInstance().deleteAllData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs whether or not the try block threw, so web storage is still cleared when cookie
        // removal fails.
        WebStorage.getInstance().deleteAllData()
    }
}
