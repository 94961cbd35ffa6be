package com.example.daqsoft.healthpassport.utils.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.example.daqsoft.healthpassport.mvp.model.event.PlayEvent
import org.greenrobot.eventbus.EventBus

/**
 * 支付工具
 */
object PayUtils {

    /**
     * 支付宝支付. payV2 blocks, so it runs on a worker thread; the result goes out as
     * PlayEvent(statusCode, payOrderType) on EventBus (subscribers take it on the main thread).
     * resultStatus "9000" = success, "6001" = cancelled by the user, anything else = failed.
     */
    fun startZfbPay(activity: Activity, orderInfo: String, payOrderType: Int) {
        Thread(Runnable {
            val result = PayTask(activity).payV2(orderInfo, true)
            val statusCode = when (result["resultStatus"]) {
                "9000" -> PlayEvent.PAY_SUCCESS
                "6001" -> PlayEvent.PAY_CANCEL
                else -> PlayEvent.PAY_FAILED
            }
            EventBus.getDefault().post(PlayEvent(statusCode, payOrderType))
        }).start()
    }
}
