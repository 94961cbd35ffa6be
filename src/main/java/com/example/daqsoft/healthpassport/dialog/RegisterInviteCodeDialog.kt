/*
 * Asks the user to confirm an inviter for an invite code, showing the avatar, nickname, mobile and
 * code from the RegisterUpUserBean's user. Confirming passes that user's code to onSuccess, and
 * cancelling calls onFiled. Each button notifies the listener before dismissing. An outside tap
 * dismisses without any listener call.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.RegisterUpUserBean
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.UIUtils
import kotlinx.android.synthetic.main.dialog_register_invite_code.*

/**
 * 类描述：点击邀请码
 */
class RegisterInviteCodeDialog(
        private val mContext: Context,
        private val upUserBean: RegisterUpUserBean,
        private val listener: GetDataListener)
    :Dialog(mContext, R.style.public_Dialog){
    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE: Boolean = true
    }

    interface GetDataListener {
        fun onSuccess(code: String)
        fun onFiled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_register_invite_code)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initData()
    }

    private fun initData() {
        // Every field below reads through upUserBean.user, so the bean must carry a user before
        // onCreate runs.
        GlideUtils.loadCircleImage(mContext, upUserBean.user.avatar, ci_icon)
        tv_name.text = upUserBean.user.nickname
        tv_mobile.text = upUserBean.user.mobile
        tv_code.text = upUserBean.user.code
        tv_ok.setOnClickListener {
            listener.onSuccess(upUserBean.user.code)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            listener.onFiled()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        window?.apply {
            val attributes = this.attributes
            // The same fixed-width sizing as the other small dialogs: UIUtils.dip2px of 341F, with
            // the height left untouched.
            attributes.width = UIUtils.dip2px(mContext, 341F)
            this.attributes = attributes
        }
    }
}
