/*
 * Converts between dp and pixels with the display density, rounding to the nearest integer.
 */
package com.dortevel.commonsdk.util

import android.content.Context

object UIUtils{

    // 上下文为空时返回 0
    fun dip2px(context: Context?, dpValue: Float): Int {

        var size_dp = 0
        if(context != null){
            val scale = context.resources.displayMetrics.density
            // For example, 10 dp at density 2.75 gives 27.5 plus 0.5, which truncates to 28.
            size_dp = (dpValue * scale + 0.5f).toInt()
        }

        return size_dp
    }

    // 上下文为空时返回 0
    fun px2dip(context: Context?, pxValue: Float): Int {

        var size_dp = 0
        if(context != null){
            val scale = context.resources.displayMetrics.density
            // For example, 28 px at density 2.75 gives about 10.18 plus 0.5, which truncates to
            // 10.
            size_dp = (pxValue / scale + 0.5f).toInt()
        }

        return size_dp
    }

}
