/*
 * Presents two contact strings, a QQ value and a WeChat value, in a full-screen bottom dialog with
 * a copy button for each. onCreate sets the layout, fills both text views, then wires the buttons.
 * Each copy button hands its value to copy, which writes it to the system clipboard and toasts the
 * outcome.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.example.daqsoft.healthpassport.R
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import kotlinx.android.synthetic.main.dialog_mine_service.*

/**
 * 类描述：在线客服
 */
class MineServiceDialog (
        private val mContext: Context,
        private val qq: String,
        private val wechat: String
): Dialog(mContext, R.style.public_Dialog){
    companion object {
        /**
         * True lets an outside tap dismiss the dialog, the same as tv_cancel.
         */
        const val CANCELED_ON_TOUCH_OUTSIDE: Boolean = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mine_service)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initData()
        onClick()

    }

    private fun initData() {
        tv_wechat.text = wechat
        tv_qq.text = qq
    }

    private fun onClick() {
        tv_copy_wechat.setOnClickListener { copy(wechat) }
        tv_copy_qq.setOnClickListener { copy(qq) }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun copy(copyData: String) {
        // An empty value is not copied: the failure toast is shown instead and the clipboard is
        // left unchanged.
        if (!StringUtils.isEmpty(copyData)) {
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.text = copyData
            ToastUtil.showShortToast("复制成功")
        } else {
            ToastUtil.showShortToast("复制失败")
        }
    }

    override fun show() {
        super.show()
        window?.apply {
            val attributes = this.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            //添加动画
            this.setWindowAnimations(R.style.BottomDialog_Animation)
            // Assigning the edited attributes back applies the match-parent size, the bottom
            // gravity and the animation. This runs after super.show(), so the window already
            // exists.
            this.attributes = attributes
        }
    }
}
