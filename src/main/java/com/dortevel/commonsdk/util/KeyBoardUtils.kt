/*
 * Hides the soft keyboard through InputMethodManager, using a window token: either the token of a
 * given input field or the token of the activity's root decor view.
 */
package com.dortevel.commonsdk.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {

    // 关闭输入框的软键盘
    fun closeKeybord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    // 强制隐藏页面的软键盘，不论焦点在哪个控件
    fun hideInputForce(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}
