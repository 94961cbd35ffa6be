/*
 * Asks the user to confirm spending one medal to buy the amount in money for plan_id. On
 * confirmation it repeats the postConsumerCoupon request with is_coin set to 2. BuyRecordDialog
 * opens it when its request returns code 478, so money has already passed the check there that it
 * ends in 0. A "请求中" progress dialog, which cannot be closed by touch, is shown while the request
 * runs. Success shows the server message, closes both dialogs and posts BuyRecordMedalEvent;
 * failure shows the error and keeps this dialog open.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.event.BuyRecordMedalEvent
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.UIUtils
import org.greenrobot.eventbus.EventBus

/**
 *@desc 购买档案次数勋章dialog
 */
class BuyRecordMedalDialog constructor(
    val mContext: Context,
    private val plan_id: String,
    private val money: String
) : Dialog(
    mContext,
    R.style.public_Dialog
) {
    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE = true
    }

    /**
     * Null until onCreate runs, which is why every later use goes through ?. calls.
     */
    private var mEditDialog: CustomEditDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_buy_record_medal)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        mEditDialog = CustomEditDialog(mContext, "请求中")
        mEditDialog!!.setCanceledOnTouch(false)
        initData()
    }

    private fun initData() {
        findViewById<TextView>(R.id.tv_tip_content).text =
            "购买暂未开放，是否消耗一个优先勋章进行购买" + "${money}" + "份额？"
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mEditDialog?.show()
                val map: HashMap<String, Any> = HashMap()
                map["plan_id"] = plan_id
                map["money"] = money
                // is_coin 2 marks this request apart from the first attempt in BuyRecordDialog,
                // which sent 1; plan_id and money are unchanged.
                map["is_coin"] = 2
                // The cast requires mContext, the same context BuyRecordDialog was built with, to
                // implement IView.
                AppNetHelper.postConsumerCoupon(
                    (mContext as IView),
                    map,
                    object : AppNetHelper.GetDataListener {
                        override fun onSuccess(
                            mData: String?,
                            code: String?,
                            msg: String?
                        ) {
                            mEditDialog?.dismiss()
                            ToastUtil.showShortToast(msg)
                            dismiss()
                            // Subscribers to BuyRecordMedalEvent receive the same event as after a
                            // direct purchase in BuyRecordDialog, so they need not tell the two
                            // paths apart.
                            EventBus.getDefault().post(BuyRecordMedalEvent())
                        }

                        override fun onFiled(errorMsg: String) {
                            mEditDialog?.dismiss()
                            ToastUtil.showShortToast(errorMsg)
                        }
                    })
            }
        })
        //取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }

        })
    }

    override fun show() {
        super.show()
        if (window != null) {
            val dialogWindow = window as Window
            val lp = dialogWindow.attributes
            // Applied after super.show() so the 341 dp width overrides the layout, matching
            // BuyRecordDialog.
            lp.width = UIUtils.dip2px(mContext, 341f)
            window!!.attributes = lp
        }
    }


}
