/*
 * Builds a fixed prompt dialog entirely in code: a rounded white vertical box that holds the
 * message text, a divider and the confirm button, 280 dp wide. The views are created once in init,
 * and showDialog only changes the message and shows the same window, so one instance can be shown
 * again and again. The button does not close the dialog by itself: the caller's sure() decides, as
 * ShowUtils does when it dismisses it.
 */
package com.dortevel.commonsdk.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 提示弹窗：一段文字和一个 "确定" 按钮，按钮回调 sure()。
 */
class CommonDialog(context: Context, private val listener: OnAssuranceAuditDialogListener) : Dialog(context) {

    private val tvContent: TextView

    /**
     * Sizes are dp values multiplied by density; for example, at density 3 the corner radius is 30
     * px and the window is 840 px wide.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = context.resources.displayMetrics.density
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 10 * density
        }
        tvContent = TextView(context)
        tvContent.setTextColor(Color.parseColor("#333333"))
        tvContent.textSize = 15f
        tvContent.gravity = Gravity.CENTER
        val padding = (20 * density).toInt()
        tvContent.setPadding(padding, (25 * density).toInt(), padding, (25 * density).toInt())
        content.addView(tvContent)
        val line = View(context)
        line.setBackgroundColor(Color.parseColor("#EDEDED"))
        // The height of 1 is in raw pixels, not dp, so the divider is one pixel thick at any
        // density.
        content.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        val tvSure = TextView(context)
        tvSure.text = "确定"
        tvSure.setTextColor(Color.parseColor("#F94F50"))
        tvSure.textSize = 16f
        tvSure.gravity = Gravity.CENTER
        tvSure.setOnClickListener { listener.sure() }
        content.addView(tvSure, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        setContentView(content)
        // The rounded white box is drawn by the content itself.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout((280 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 显示弹窗内容
     */
    fun showDialog(content: String) {
        tvContent.text = content
        show()
    }

    interface OnAssuranceAuditDialogListener {
        fun sure()
    }
}
