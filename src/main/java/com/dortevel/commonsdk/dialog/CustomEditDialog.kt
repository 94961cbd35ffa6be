/*
 * Shows a dark, translucent rounded box with the DYLoadingView animation above a message that is
 * fixed at construction. show and dismiss are overridden so that the animation runs only while the
 * dialog is on screen: it starts after the window is shown and stops before it is dismissed.
 */
package com.dortevel.commonsdk.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.view.DYLoadingView

/**
 * 请求中提示框：加载动画加一行文字（如 "请求中"）。
 */
class CustomEditDialog(context: Context, message: String) : Dialog(context, R.style.public_LoadingDialog) {

    private val loadingView = DYLoadingView(context)

    init {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.setPadding(padding, padding, padding, padding)
        content.background = GradientDrawable().apply {
            setColor(Color.parseColor("#B3000000"))
            cornerRadius = 8 * density
        }
        content.addView(loadingView)
        val textView = TextView(context)
        textView.text = message
        textView.setTextColor(Color.WHITE)
        textView.textSize = 14f
        textView.setPadding(0, (10 * density).toInt(), 0, 0)
        content.addView(textView)
        setContentView(content)
    }

    // 点击外部是否关闭
    fun setCanceledOnTouch(cancel: Boolean) {
        setCanceledOnTouchOutside(cancel)
    }

    override fun show() {
        super.show()
        // The animation starts after super.show(), once the window is up; DYLoadingView.start
        // cancels any running animator first, so repeated show calls do not stack animations.
        loadingView.start()
    }

    override fun dismiss() {
        loadingView.stop()
        super.dismiss()
    }
}
