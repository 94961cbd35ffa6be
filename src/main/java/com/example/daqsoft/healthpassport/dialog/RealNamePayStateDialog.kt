/*
 * Displays a real-name verification fee string in a fixed-width dialog and lets the user pay or
 * back out. Tapping tv_pay calls the listener's onSuccess before dismissing. tv_cancel and outside
 * taps only dismiss, so this class never calls onFiled.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.daqsoft.healthpassport.R
import com.dortevel.commonsdk.util.UIUtils
import kotlinx.android.synthetic.main.dialog_real_name_pay_state.*

/**
 * 类描述：实名认证费用
 */
class RealNamePayStateDialog(
        private val mContext: Context,
        private val rzMoney: String,
        private val listener: GetDataListener)
    : Dialog(mContext, R.style.public_Dialog) {
    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE: Boolean = true
    }

    interface GetDataListener {
        fun onSuccess()
        fun onFiled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_real_name_pay_state)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initData()
    }

    private fun initData() {
        // rzMoney is shown exactly as given, with no formatting applied here.
        tv_rzMoney.text = rzMoney
        tv_pay.setOnClickListener {
            listener.onSuccess()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        window?.apply {
            val attributes = this.attributes
            // The width comes from UIUtils.dip2px applied to 341F; the height is left as the
            // window's current value.
            attributes.width = UIUtils.dip2px(mContext, 341F)
            this.attributes = attributes
        }
    }
}
