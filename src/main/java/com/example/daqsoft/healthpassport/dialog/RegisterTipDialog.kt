/*
 * Tells the user they are not registered and offers a shortcut to registration in a fixed-width
 * dialog. tv_register opens RegisterActivity through its startRegisterActivity helper, using the
 * context the dialog was built with, then dismisses. tv_cancel and outside taps simply dismiss.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.ui.activity.RegisterActivity
import com.dortevel.commonsdk.util.UIUtils
import kotlinx.android.synthetic.main.dialog_register_tip.*

/**
 * 类描述：提示未注册
 */
class RegisterTipDialog(
        private val mContext: Context)
    :Dialog(mContext, R.style.public_Dialog){
    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE: Boolean = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_register_tip)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initData()
    }

    private fun initData() {
        tv_register.setOnClickListener {
            RegisterActivity.startRegisterActivity(mContext)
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
            // UIUtils.dip2px of 341F sets the width, and assigning the attributes back makes it
            // take effect.
            attributes.width = UIUtils.dip2px(mContext, 341F)
            this.attributes = attributes
        }
    }
}
