/*
 * Shows a fixed-width agreement dialog in which two ranges of the notice text open web pages, and
 * reports the user's choice through GetDataListener. onCreate builds the clickable text, then
 * wires the two buttons. The confirm button calls onSuccess and the cancel button calls onFiled,
 * each before dismissing.
 */
package com.example.daqsoft.healthpassport.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebsActivity
import com.dortevel.commonsdk.http.Api
import com.dortevel.commonsdk.util.UIUtils

import kotlinx.android.synthetic.main.dialog_agreement_policy.*

class AgreementPolicyDialog(private val mContext: Context, private val listener: GetDataListener) : Dialog(mContext, R.style.public_Dialog) {
    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agreement_policy)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initContent()
        initData()
    }

    private fun initContent() {
        // Offsets count characters from 0: the range 6 to 12 covers the six characters of 《用户协议》
        // including both brackets, and 13 to 19 covers 《隐私政策》. Any edit to this text means
        // recomputing all four ranges.
        val span = SpannableString("4、你可阅读《用户协议》、《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。如果不同意，点击退出应用。")
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The base address is the system property api.domain when it is set, otherwise
                // Api.APP_DOMAIN.
                WebsActivity.startWebsActivity(mContext, "用户协议", System.getProperty("api.domain", Api.APP_DOMAIN) + "/api/userAgreementInfo")
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebsActivity.startWebsActivity(mContext, "隐私政策", System.getProperty("api.domain", Api.APP_DOMAIN) + "/api/privateInfo")
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same two ranges are coloured with public_red_F94F50; colour and click are separate
        // spans, so both pairs must move together.
        span.setSpan(CharacterStyle.wrap(ForegroundColorSpan(mContext.getColor(R.color.public_red_F94F50))), 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(CharacterStyle.wrap(ForegroundColorSpan(mContext.getColor(R.color.public_red_F94F50))), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_content.movementMethod = LinkMovementMethod()
        tv_content.text = span
    }

    private fun initData() {
        tv_ok.setOnClickListener {
            listener.onSuccess()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            listener.onFiled()
            dismiss()
        }
    }


    @SuppressLint("ObsoleteSdkInt")
    override fun show() {
        super.show()
        if (window != null) {
            val lp: WindowManager.LayoutParams = window!!.attributes
            // Only the width is set, to 341dp converted to pixels; the height stays as the layout
            // gives it.
            lp.width = UIUtils.dip2px(mContext,341f)
            window!!.attributes = lp
        }

    }

    interface GetDataListener{
        fun onSuccess()

        fun onFiled()
    }
}
