/*
 * Wraps backend endpoints in one helper each: every helper posts a parameter map through the
 * shared RetrofitNetWorkUtil singleton and turns the network callback into a GetDataListener call.
 * Each helper first checks iView and returns silently when it is null, so no callback of any kind
 * fires in that case. Most helpers pass mData, code and message through unchanged and leave
 * parsing to the caller. postGoOrder and postPayOrder instead act on the response themselves: they
 * open the confirm-order screen, or start Alipay, a browser, a WeChat mini program or the web pay
 * screen. No state is kept between calls, so the helpers may be called in any order.
 */
package com.example.daqsoft.healthpassport.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.daqsoft.healthpassport.mvp.model.bean.AccountOrderBean
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyDetailReturnBean
import com.example.daqsoft.healthpassport.mvp.model.bean.CreateOrderBean
import com.example.daqsoft.healthpassport.mvp.ui.activity.ConfirmOrderActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewPayActivity
import com.example.daqsoft.healthpassport.utils.pay.PayUtils
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

object AppNetHelper {

    /**
     * Sends an empty map to the verify-code endpoint; the jsonObject argument of the network
     * callback is dropped and only mData, code and message reach picListener.
     */
    fun postPicCode(iView: IView?, picListener: GetDataListener) {
        // Returning here means picListener is never called, so a caller waiting for either
        // callback gets nothing when iView is null; every helper below has the same check.
        if (iView == null) {
            return
        }
        val map = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/getVerifyCode", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                picListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                picListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * The caller-built map is handed to postNetData as is, so any keys the endpoint needs must
     * already be in it.
     */
    fun postSmsCode(iView: IView?, map: HashMap<String, Any>, picListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/sendSmsCode", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                picListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                picListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * The only request parameter is the Int type; for example, type 1 posts {"type": 1} to the
     * banner endpoint.
     */
    fun postBanner(iView: IView?, type: Int, bannerListener: GetDataListener) {
        if (iView == null) {
            return
        }
        val map = HashMap<String, Any>()
        map["type"] = type
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/getAppBanner", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                bannerListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                bannerListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Same pass-through shape as postSmsCode; paging or filter keys, if any, come entirely from
     * the caller's map.
     */
    fun postGoodsList(iView: IView?, map: HashMap<String, Any>, goodsListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/goodsList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                goodsListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                goodsListener.onFiled(errorMsg)
            }
        })
    }


    /**
     * The response is forwarded unparsed, so couponListener decides from code and message whether
     * the plan was added.
     */
    fun postConsumerCoupon(iView: IView?, map: HashMap<String, Any>, couponListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/addCouponPlan", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                couponListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                couponListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Area data is returned as the raw mData string for the caller to parse.
     */
    fun postAreaList(iView: IView?, map: HashMap<String, Any>, addressListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/areaList", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                addressListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                addressListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Takes no listener: the request body comes from postGoods.getAccountPostMap(), and a
     * successful response opens ConfirmOrderActivity directly instead of returning data to the
     * caller.
     */
    fun postGoOrder(iView: IView?, postGoods: AccountOrderBean) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/buyDetail", postGoods.getAccountPostMap(), object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                // An empty mData and a response Gson cannot turn into a BuyDetailReturnBean both
                // end in the same toast, so the user sees no difference between the two cases.
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, BuyDetailReturnBean::class.java)
                    if (bean != null) {
                        // iView is a val parameter already checked for null, so the smart cast
                        // still holds inside this callback and its bContext starts the screen.
                        ConfirmOrderActivity.startConfirmOrderActivity(iView.bContext, bean)
                    } else {
                        ToastUtil.showShortToast("未获取到数据")
                    }
                } else {
                    ToastUtil.showShortToast("未获取到数据")
                }
            }

            // On failure the error text is only shown as a toast; the caller is not told.
            override fun onError(errorMsg: String) {
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }

    /**
     * The body is built by createOrderBean.getCreateOrderPostMap(), and the raw response is
     * forwarded to orderListener.
     */
    fun postCreateOrder(iView: IView?, createOrderBean: CreateOrderBean, orderListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/createOrder", createOrderBean.getCreateOrderPostMap(), object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                orderListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                orderListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * channelType chooses how mData is read and which payment UI is launched; payOrderType is used
     * only by the Alipay branch.
     */
    fun postPayOrder(iView: IView?, map: HashMap<String, Any>, channelType: String, payOrderType: Int, orderListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/paymentinfo", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                LogUtil.e("生成支付订单", "生成支付订单$mData")
                // Only the codes "2", "5", "6", "7" and "8" launch anything; any other value, for
                // example "1", skips straight to orderListener.onSuccess with the raw mData.
                when (channelType) {
                    "2" -> {//支付宝
                        // optString returns an empty string when the "alipay" key is missing, so
                        // startZfbPay can receive "" rather than null.
                        val orderStr = JSONObject(mData).optString("alipay")

                        // The cast requires bContext to be an Activity; any other Context throws
                        // ClassCastException here.
                        PayUtils.startZfbPay((iView.bContext as Activity), orderStr, payOrderType)
                    }
                    "5" -> // 第三方支付链接
                    {
                        // The link is opened with ACTION_VIEW, so the system picks whichever
                        // installed app handles the URL.
                        val url = JSONObject(mData).optString("thirdpaydlb")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // The !! throws if bContext is null at the moment the response arrives.
                        iView.bContext!!.startActivity(intent)
                    }
                    "6" -> {
                        // 第三方微信，拉起小程序
                        val wxJasonStr = JSONObject(mData).optString("thirdpaydlbwx")
                        // optString returns the JSON text of a nested object, so this second parse
                        // works whether the server sends "thirdpaydlbwx" as a nested object or as
                        // an encoded string; url and jsappid are read from the inner object.
                        val jsonObject = JSONObject(wxJasonStr)
                        val url = jsonObject.optString("url")
                        val userName = jsonObject.optString("jsappid")
                        // A new IWXAPI is created for every payment, using the app id given in
                        // this call.
                        val iWXAPI = WXAPIFactory.createWXAPI(iView.bContext, "YOUR_WX_APP_ID")
                        // The return leaves onSuccessAll, so in this one case
                        // orderListener.onSuccess below is never reached and the caller gets no
                        // callback.
                        if (!iWXAPI.isWXAppInstalled) {
                            ToastUtil.showShortToast("手机中没有安装微信客户端，请先安装！")
                            return
                        }
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = userName //填小程序原始id
                        req.path = url //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        // Always opens the release build of the mini program.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //可选打开 开发版，体验版和正式版
                        iWXAPI.sendReq(req)
                    }
                    "7" -> {
                        // 第三方微信，网页支付
                        val url = JSONObject(mData).optString("thirdpayclwx")
                        // The same two-step parse as the WeChat branch: the outer key holds JSON
                        // whose "url" field is the page to load.
                        val urlResult = JSONObject(url).optString("url")

                        // Opens the in-app web pay screen with the parsed URL and the given title.
                        WebViewPayActivity.startWebViewPayActivity(iView.bContext, "支付中", urlResult)
                    }
                    "8" -> {
                        // 第三方支付宝，网页支付
                        val url = JSONObject(mData).optString("thirdpayclali")
                        // Mirrors branch "7", reading the nested "url" from the "thirdpayclali"
                        // key instead.
                        val urlResult = JSONObject(url).optString("url")

                        WebViewPayActivity.startWebViewPayActivity(iView.bContext, "支付中", urlResult)
                    }
                }
                // Called after the channel branch with the unparsed mData; it signals that payment
                // info was received and launched, not the result of the payment itself.
                orderListener.onSuccess(mData, code, message)
            }

            // Unlike most helpers, failure here is logged, shown as a toast and also passed to
            // orderListener.
            override fun onError(errorMsg: String) {
                LogUtil.e("生成支付订单", "生成支付订单失败$errorMsg")
                ToastUtil.showShortToast(errorMsg)
                orderListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Posts an empty map, so the payment config returned does not depend on any request parameter.
     */
    fun postPayConfig(iView: IView?, orderListener: GetDataListener) {
        if (iView == null) {
            return
        }
        val map = HashMap<String, Any>()
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/payconfig", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                orderListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                orderListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * The order to cancel is identified only by whatever keys the caller puts in map.
     */
    fun postCancelOrder(iView: IView?, map: HashMap<String, Any>, orderListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/cancelOrder", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                orderListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                orderListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * The config response is forwarded unparsed to configListener.
     */
    fun postAppConfig(iView: IView?, map: HashMap<String, Any>, configListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/appConfig", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                configListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                configListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Same shape as postAppConfig but posts to the upgrade-level endpoint.
     */
    fun postUpgradeRemind(iView: IView?, map: HashMap<String, Any>, configListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/upgradeLevel", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                configListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                configListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * A separate endpoint from postUpgradeRemind with the same request and callback handling.
     */
    fun postUpgradeXZRemind(iView: IView?, map: HashMap<String, Any>, configListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/upgradeXzLevel", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                configListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                configListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Forwards the ad-start response; which ad is meant comes from the caller's map.
     */
    fun postOpenAdVideo(iView: IView?, map: HashMap<String, Any>, videoListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/openAdBegin", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                videoListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                videoListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Posts to the ad-end endpoint; apart from the path it is the same as postOpenAdVideo.
     */
    fun postEndAdVideo(iView: IView?, map: HashMap<String, Any>, videoListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/openAdEnd", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                videoListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                videoListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * Returns the raw data string from the today's-ad-data endpoint to videoListener.
     */
    fun postAdTodayData(iView: IView?, map: HashMap<String, Any>, videoListener: GetDataListener) {
        if (iView == null) {
            return
        }
        RetrofitNetWorkUtil.getInstance().postNetData(iView, "/api/openAdTodayData", map, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                videoListener.onSuccess(mData, code, message)
            }

            override fun onError(errorMsg: String) {
                videoListener.onFiled(errorMsg)
            }
        })
    }

    /**
     * The callback contract for every helper except postGoOrder. onSuccess takes mData, code, msg,
     * which is a different order from the network callback's code, message, jsonObject, mData, so
     * the helpers reorder the values and drop jsonObject. onFiled receives only the error text.
     */
    interface GetDataListener {
        fun onSuccess(mData: String?, code: String?, msg: String?)
        fun onFiled(errorMsg: String)
    }
}
