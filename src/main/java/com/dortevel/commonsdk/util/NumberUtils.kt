/*
 * Formats a heat value to one decimal place, truncating instead of rounding, and shows a zero
 * result as plain "0".
 */
package com.dortevel.commonsdk.util

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtils {
    // 将热力值转换为保留一位小数（向下取整）的 String
    fun getHeatNum(heat: Double): String {
        var heatNum = "0"
        // Zero returns "0"; the pattern alone would print "0.0".
        if (heat == 0.0) {
            return heatNum
        }
        // 获取格式化对象
        val nf = DecimalFormat("0.0")
        nf.roundingMode = RoundingMode.DOWN
        heatNum = nf.format(heat)
        // Catches values that truncate to zero, e.g. 0.07 gives "0.0" and is returned as "0".
        if (heatNum == "0.0") {
            heatNum = "0"
        }
        return heatNum
    }
}
