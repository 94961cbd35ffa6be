/*
 * Asks the user to confirm a star-diamond deduction. onCreate inflates the layout and fills the
 * avatar, nickname and mobile from the JSON in mData. It writes the deduction text from xzNum and
 * reduceCharge, then wires the two buttons. Confirm and cancel each dismiss the dialog and then
 * call the listener's onSuccess or onFiled, so the caller decides what happens next. show() sets
 * the window width after the framework shows it.
 */
package com.example.daqsoft.healthpassport.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.example.daqsoft.healthpassport.R
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.UIUtils

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONObject

/**
 *Describe:托管星钻确认弹框
 */
@SuppressLint("SetTextI18n")
class StarDiamondConfirmDialog(
    private val mContext: Context,
    private val mData: String,//头部数据
    private val xzNum: String,//托管星钻金额
    private val reduceCharge: String,//手续费
    private val listener: GetDataListener,
) : Dialog(mContext, R.style.public_Dialog) {

    /**
     * Read in onCreate, so touching outside the window does not close the dialog; the buttons do.
     */
    companion object {
        /**
         * 点击外面不关闭dialog
         */
        const val CANCELED_ON_TOUCH_OUTSIDE = false
    }

    /**
     * 设置  Content View
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_star_diamond_confirm)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)

        initJson()
        initData()
    }


    /**
     * 初始化数据
     */
    private fun initJson() {
        // mData must be a JSON object string, otherwise this throws JSONException and onCreate
        // fails; missing keys come back from optString as empty strings.
        val mJson = JSONObject(mData)
        val mAvatar = mJson.optString("avatar")
        val mMobile = mJson.optString("mobile")
        val mNickname = mJson.optString("nickname")

        val ciIcon = findViewById<CircleImageView>(R.id.ci_icon)
        GlideUtils.loadCircleImage(mContext, mAvatar, ciIcon)
        val tvName = findViewById<TextView>(R.id.tv_name)
        tvName.text = mNickname
        val tvMobile = findViewById<TextView>(R.id.tv_mobile)
        tvMobile.text = mMobile

        val tvReduceNum = findViewById<TextView>(R.id.tv_reduce_num)
        // Both values are inserted as given with no arithmetic, e.g. xzNum "100" and reduceCharge
        // "5" show 本次扣除星钻100(含手续费5).
        tvReduceNum.text = "本次扣除星钻${xzNum}(含手续费${reduceCharge})"
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        // Dismiss runs before the callback, so the listener sees the dialog already closed.
        tvOk.setOnClickListener {
            dismiss()
            listener.onSuccess()
        }

        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
             dismiss()
            listener.onFiled()
        }


    }

    /**
     * 展示dialog
     */
    override fun show() {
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
