package com.dortevel.commonsdk.util

import android.util.Log

/**
 * Logcat output; a null message is written as "null".
 */
object LogUtil {

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }
}
