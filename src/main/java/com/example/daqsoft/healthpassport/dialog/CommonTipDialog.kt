/*
 * A generic confirm dialog: tip is the title, content an optional body and okMsg the confirm
 * button's text. Confirming calls listener.onSuccess() and then dismisses. Cancel or a tap outside
 * only dismisses and never calls the listener. The width is fixed at 341 dp once shown.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.UIUtils

/**
 *@desc 通用提示dialog
 */
class CommonTipDialog constructor(
    private val mContext: Context,
    private val tip: String,
    private val content: String,
    private val okMsg: String,
    private val listener: GetDataListener
) :
    Dialog(mContext, R.style.public_Dialog) {


    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_tip)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)

        initData()
    }

    private fun initData() {
        findViewById<TextView>(R.id.tv_tip).text = tip
        // With empty content, tv_content keeps the visibility the layout gives it, so callers can
        // leave out the body.
        if (!StringUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_content).text = content
        }
        findViewById<TextView>(R.id.tv_register).text = okMsg
        findViewById<TextView>(R.id.tv_register).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The callback runs before dismiss(), so it executes while this dialog is still
                // showing.
                listener.onSuccess()
                dismiss()
            }

        })
        //取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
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
            // Set after super.show() so the fixed 341 dp width replaces the layout width.
            lp.width = UIUtils.dip2px(mContext, 341f)
            window!!.attributes = lp
        }
    }

    interface GetDataListener {
        fun onSuccess()
        fun onFiled()
    }


}
