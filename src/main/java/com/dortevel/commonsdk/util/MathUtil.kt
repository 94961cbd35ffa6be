/*
 * Formats numbers with BigDecimal, whose toPlainString never uses exponent notation; the string
 * versions throw NumberFormatException for text that is not a decimal number.
 */
package com.dortevel.commonsdk.util

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtil {

    // 保留两位小数（四舍五入），如 "3.145" -> "3.15"，"2" -> "2.00"
    fun save2Decimal(number: String): String {
        return BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    // 保留四位小数（四舍五入），如 "93.00005" -> "93.0001"
    fun save4Decimal(number: String): String {
        return BigDecimal(number).setScale(4, RoundingMode.HALF_UP).toPlainString()
    }

    // 去掉末尾的 0，如 15.0 -> "15"，15.50 -> "15.5"
    fun getNumberStr(number: Double): String {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString()
    }
}
