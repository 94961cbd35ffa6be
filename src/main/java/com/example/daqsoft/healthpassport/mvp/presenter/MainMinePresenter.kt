/*
 * Backs the fragment's personal-page view by sending POST requests for user info, app
 * configuration, two upgrade reminders and real-name channel payment status, then turning each
 * reply into view callbacks, toasts or dialogs. Each method builds a HashMap of parameters, passes
 * mRootView to a network helper, and handles the answer in an anonymous listener, so results
 * arrive asynchronously and in no fixed order between calls. User-info replies are also stored
 * through UserPreHelper before they are parsed. A payment-status reply can open a dialog whose
 * confirm callback starts postPayOrder, which is the one place here where one request leads into
 * another.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application

import com.example.daqsoft.healthpassport.dialog.RealNamePayStateDialog
import com.example.daqsoft.healthpassport.dialog.UpgradeRemindDialog
import com.example.daqsoft.healthpassport.mvp.contract.MainMineContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import com.dortevel.commonsdk.util.share.UserPreHelper

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.json.JSONObject

@FragmentScope
class MainMinePresenter @Inject
constructor(model: MainMineContract.Model, rootView: MainMineContract.View) : BasePresenter<MainMineContract.Model, MainMineContract.View>(model, rootView) {
    // These lateinit fields are filled by field injection after the constructor runs, so reading
    // one before injection throws UninitializedPropertyAccessException.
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


    /**
     * 获取个人信息
     */
    fun postUserInfo() {

        // The user-info request is sent with no parameters.
        val map = HashMap<String, Any>()

        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/userInfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                if (!StringUtils.isEmpty(mData)) {
                    // Login info is saved from the raw JSON before the Gson parse, so the stored
                    // data is updated even when the bean conversion below yields null; a body that
                    // is not a JSON object makes JSONObject throw here.
                    UserPreHelper.saveLoginInfo(JSONObject(mData))
                    var bean = GsonUtil.GsonToBean(mData, UserInfoBean::class.java)
                    // A null bean and an empty body both end in the same failure message, so the
                    // view sees a single no-data path.
                    if (bean == null) {
                        mRootView.requestUserDataFailed("未获取到数据")
                        return
                    }
                    mRootView.requestUserDataSuccess(bean)
                } else {
                    mRootView.requestUserDataFailed("未获取到数据")
                }

            }

            // Request errors pass the helper's message straight to the view's failure callback.
            override fun onError(errorMsg: String) {
                mRootView.requestUserDataFailed(errorMsg)
            }
        })
    }

    /**
     * 获取appconfig
     */
    fun postAppConfig() {

        val map = HashMap<String, Any>()

        AppNetHelper.postAppConfig(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                // Only a non-empty body that parses to a bean reaches the view; an empty body, a
                // null parse or onFiled produce no view callback at all.
                if (!StringUtils.isEmpty(mData)) {

                    var bean = GsonUtil.GsonToBean(mData, AppConfigBean::class.java)
                    if (bean != null) {
                        mRootView.requestAppConfigSuccess(bean)


                    }
                }
            }

            override fun onFiled(errorMsg: String) {
            }
        })
    }

    /**
     * 获取更新提示
     */
    fun postUpgradeRemind() {

        val map = HashMap<String, Any>()
        map["type"] = 2
        AppNetHelper.postUpgradeRemind(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onFiled(errorMsg: String) {}

            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                // Only reply code "206" has an effect, showing an UpgradeRemindDialog labelled
                // "用户"; any other code and any failure are ignored. bContext!! throws if the view
                // has no context when the reply arrives.
                when (code) {
                    "206" -> {
                        UpgradeRemindDialog(mRootView.bContext!!, "用户").show()
                    }
                }


            }
        })
    }


    /**
     * 获取更新提示
     */
    fun postUpgradeXZRemind() {

        val map = HashMap<String, Any>()
        map["type"] = 2
        AppNetHelper.postUpgradeXZRemind(mRootView, map, object : AppNetHelper.GetDataListener {
            override fun onFiled(errorMsg: String) {}

            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                // Same flow as postUpgradeRemind against a different endpoint, reacting only to
                // code "208" with the "星钻" label.
                when (code) {
                    "208" -> {
                        UpgradeRemindDialog(mRootView.bContext!!, "星钻").show()
                    }
                }


            }
        })
    }


    /**
     * 查询实名通道支付状态
     */
    fun postAuthPayState(rzMoney: String) {
        val map = HashMap<String, Any>()

        // Branches on the response code, not on mData: "200" toasts the server message and tells
        // the view payment is already done, "300" opens RealNamePayStateDialog showing rzMoney,
        // and any other code does nothing.
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/authPayStatus", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                when (code) {
                    "200" -> {
                        ToastUtil.showShortToast(message)
                        mRootView.requestAlreadyPaySuccess()
                    }
                    "300" -> {
                        RealNamePayStateDialog(mRootView.bContext!!, rzMoney, object : RealNamePayStateDialog.GetDataListener {
                            // Confirming in the dialog builds a fresh order map with channel "2",
                            // order_type 2 and trade_type "app", and passes it to postPayOrder
                            // with the matching channelType "2" and payOrderType 2.
                            override fun onSuccess() {
                                val map = HashMap<String, Any>()
                                map["order_id"] = ""
                                map["channel"] = "2"
                                map["order_type"] = 2
                                map["order_remark"] = ""
                                map["trade_type"] = "app"

                                postPayOrder(map, "2", 2)
                            }

                            override fun onFiled() {

                            }
                        })
                                .show()
                    }
                }
            }

            // Errors surface only as a toast; the view gets no callback on this path.
            override fun onError(errorMsg: String) {
                ToastUtil.showShortToast(errorMsg)
            }
        })

    }

    /**
     * 下单
     */
    fun postPayOrder(map: HashMap<String, Any>, channelType: String, payOrderType: Int) {
        // The caller supplies the full parameter map; channelType and payOrderType travel as
        // separate arguments alongside it rather than being read from the map.
        AppNetHelper.postPayOrder(mRootView, map, channelType, payOrderType, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {

            }

            override fun onFiled(errorMsg: String) {

            }

        })
    }

}
