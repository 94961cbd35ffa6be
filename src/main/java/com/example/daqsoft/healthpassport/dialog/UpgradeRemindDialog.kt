/*
 * Reminds the user to raise either the star-diamond level or the user level, picked by upgradeType
 * being 星钻 or 用户. onCreate builds a progress dialog and sets the tip text. Pressing OK closes this
 * dialog, shows the progress dialog and posts a request through AppNetHelper to the endpoint
 * matching the type. The success and failure callbacks both close the progress dialog if it is
 * still showing and toast the returned message. mEditDialog is the only mutable field, and
 * onCreate, the click handler and the callbacks all use it.
 */
package com.example.daqsoft.healthpassport.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.UIUtils

/**
 *Describe: 升级提醒
 */
@SuppressLint("SetTextI18n")
class UpgradeRemindDialog(
    private val mContext: Context,
    private val upgradeType: String,//升级类型：星钻 / 用户
) : Dialog(mContext, R.style.public_Dialog) {

    companion object {
        /**
         * 点击外面不关闭dialog
         */
        const val CANCELED_ON_TOUCH_OUTSIDE = false
    }

    /**
     * 从网络请求dialog
     * @property mEditDialog CustomEditDialog?
     */
    private var mEditDialog: CustomEditDialog? = null

    /**
     * 设置  Content View
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upgrade_remind)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)

        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Created once per onCreate and kept in a field so both request callbacks can close it;
        // setCanceledOnTouch(false) keeps it up until a callback arrives.
        mEditDialog = CustomEditDialog(mContext, "请求中")
        mEditDialog!!.setCanceledOnTouch(false)

        // Any other upgradeType leaves tv_tip with its layout text.
        when (upgradeType) {
            "星钻" -> {
                val tvTip = findViewById<TextView>(R.id.tv_tip)
                tvTip.text = "请升级星钻等级"
            }
            "用户" -> {
                val tvTip = findViewById<TextView>(R.id.tv_tip)
                tvTip.text = "请升级用户等级"
            }
        }

        val tvOk = findViewById<TextView>(R.id.tv_ok)
        tvOk.setOnClickListener {
            // This dialog closes first, and the progress dialog, a separate window, then stays up
            // while the request runs.
            dismiss()

            mEditDialog?.show()

            val map = HashMap<String, Any>()
            // Both endpoints get the same body, with type fixed at 1.
            map["type"] = 1

            when (upgradeType) {

                "星钻" -> {
                    // mContext must implement IView, otherwise the cast throws ClassCastException
                    // when OK is pressed.
                    AppNetHelper.postUpgradeXZRemind(
                        mContext as IView,
                        map,
                        object : AppNetHelper.GetDataListener {
                            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                                // Checks isShowing so dismiss is only called on a progress dialog
                                // that is still visible.
                                if (mEditDialog != null && mEditDialog!!.isShowing) {
                                    mEditDialog?.dismiss()
                                }

                                ToastUtil.showShortToast(msg)
                            }

                            // Failure closes the progress dialog the same way and toasts errorMsg
                            // instead of the server message.
                            override fun onFiled(errorMsg: String) {
                                if (mEditDialog != null && mEditDialog!!.isShowing) {
                                    mEditDialog?.dismiss()
                                }
                                ToastUtil.showShortToast(errorMsg)
                            }
                        })
                }

                "用户" -> {
                    // Same flow as the 星钻 branch; only the AppNetHelper endpoint differs.
                    AppNetHelper.postUpgradeRemind(
                        mContext as IView,
                        map,
                        object : AppNetHelper.GetDataListener {
                            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                                if (mEditDialog != null && mEditDialog!!.isShowing) {
                                    mEditDialog?.dismiss()
                                }

                                ToastUtil.showShortToast(msg)
                            }

                            override fun onFiled(errorMsg: String) {
                                if (mEditDialog != null && mEditDialog!!.isShowing) {
                                    mEditDialog?.dismiss()
                                }
                                ToastUtil.showShortToast(errorMsg)
                            }
                        })
                }
            }


        }
    }


    /**
     * 展示dialog
     */
    override fun show() {
        // Width is applied after super.show(), which runs onCreate on first show, and fixes the
        // window at 341dp converted to pixels by UIUtils.dip2px.
        super.show()
        if (window != null) {
            val lp = window!!.attributes
            lp.width = UIUtils.dip2px(mContext, 341f)
            window!!.attributes = lp
        }

    }

    /**
     *
     * 请求状态
     */
    interface GetDataListener {
        /**
         * 成功状态
         */
        fun onSuccess()

        /**
         * 失败状态
         */
        fun onFiled()
    }


}
