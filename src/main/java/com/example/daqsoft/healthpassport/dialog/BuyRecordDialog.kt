/*
 * Asks the user for a purchase quantity and posts it with plan_id to
 * AppNetHelper.postConsumerCoupon, showing a "请求中" progress dialog while the request runs. The
 * input is checked before any request: it must be non-empty and must end in the digit 0. On
 * success with code 478 this dialog closes and passes plan_id and the typed amount to
 * BuyRecordMedalDialog. Any other success code shows the server message and posts
 * BuyRecordMedalEvent on EventBus. A failure closes only the progress dialog, so the input stays
 * open for another try.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.event.BuyRecordMedalEvent
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.UIUtils
import org.greenrobot.eventbus.EventBus

/**
 * 购买档案次数dialog
 */
class BuyRecordDialog constructor(val mContext: Context, private val title: String, val plan_id: String) :
    Dialog(
        mContext, R.style.public_Dialog
    ) {
    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE = true
    }

    /**
     * Created in onCreate, so it is null until the dialog has first been shown; the ?. calls below
     * allow for that.
     */
    private var mEditDialog: CustomEditDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_to_buy)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        mEditDialog = CustomEditDialog(mContext, "请求中")
        // Set before any request so the progress dialog cannot be closed by touch while a request
        // is pending.
        mEditDialog!!.setCanceledOnTouch(false)
        initData()
    }

    private fun initData() {
        findViewById<TextView>(R.id.tv_title).text = title
        //确定
        findViewById<TextView>(R.id.tv_buy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_buy_number).text)) {
                    ToastUtil.showShortToast("请输入抢购数量")
                    return
                }
                // Only the last character is compared with "0", so "120" passes and "125" is
                // rejected. The empty case returns above, so length-1 is at least 0 here.
                if(findViewById<EditText>(R.id.et_buy_number).text.toString().substring(findViewById<EditText>(R.id.et_buy_number).text.length-1 ) != "0"){
                    ToastUtil.showShortToast("抢购数量必须是10的整数倍")
                    return
                }
                mEditDialog?.show()
                val map: HashMap<String, Any> = HashMap()
                map["plan_id"] = plan_id
                map["money"] = findViewById<EditText>(R.id.et_buy_number).text.toString()
                // The first attempt sends is_coin 1; BuyRecordMedalDialog repeats the same request
                // with 2.
                map["is_coin"] = 1
                // The cast requires mContext to implement IView; otherwise a ClassCastException is
                // thrown when the button is tapped.
                AppNetHelper.postConsumerCoupon(
                    (mContext as IView),
                    map,
                    object : AppNetHelper.GetDataListener {
                        override fun onSuccess(
                            mData: String?,
                            code: String?,
                            msg: String?
                        ) {
                            dismiss()
                            mEditDialog?.dismiss()
                            //返回478时改为消耗勋章购买
                            if (code.equals("478")) {
                                // The amount is read from the field again, so the medal dialog
                                // asks about the same quantity that was just submitted.
                                BuyRecordMedalDialog(mContext,plan_id,findViewById<EditText>(R.id.et_buy_number).text.toString()).show()
                            }else{
                                ToastUtil.showShortToast(msg)
                                EventBus.getDefault().post(BuyRecordMedalEvent())
                            }
                        }

                        // This dialog is left open here so the user can change the quantity and
                        // retry.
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
            val dialogWindow = window!!
            val lp = dialogWindow.attributes
            // Set after super.show() so it replaces the width from the layout; 341 dp is converted
            // to pixels for the current screen.
            lp.width = UIUtils.dip2px(mContext, 341f)
            window!!.attributes = lp
        }
    }


}
