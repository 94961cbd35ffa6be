/*
 * Formats prices and distances as display strings.
 */
package com.dortevel.commonsdk.util

import android.annotation.SuppressLint
import java.math.BigDecimal

object StringDecorateUtils {
    /**
     * 只做格式化
     */
    fun getNowPrice(price: Double?, discountPrice: Double?): String {
        // Returns "免费" when price is null or zero, or when the discount equals the price. For
        // example, 30.0 with 10.0 gives "￥20.0", and 30.0 with no discount gives "￥30.0".
        return if (price != 0.0 && price != null && (discountPrice == null || price - discountPrice != 0.0)) {
            // Subtracting with BigDecimal keeps decimals exact, so 0.3 minus 0.1 prints as 0.2.
            if (discountPrice != null && discountPrice != 0.0) {
                "￥${BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(discountPrice)).toPlainString()}"
            } else {
                "￥$price"
            }
        } else {
            "免费"
        }
    }

    @SuppressLint("DefaultLocale")
    fun getDistance(distance: Double?): String {
        var distanceResult = ""
        // The safe call is null only when distance is null, which leaves an empty string. For
        // example, 850.0 gives "850.0米" and 1500.0 gives "1.5公里".
        if (distance?.compareTo(1000) != null) {
            if (distance.compareTo(1000) < 0) {
                distanceResult = String.format("%.1f", distance) + "米"
            } else {
                distanceResult = String.format("%.1f", distance / 1000) + "公里"
            }
        }
        return distanceResult
    }

    /**
     * Same thresholds as getDistance but with "m" and "km" suffixes, e.g. 1500.0 gives "1.5km".
     */
    @SuppressLint("DefaultLocale")
    fun getDistance2(distance: Double?): String {
        var distanceResult = ""
        if (distance?.compareTo(1000) != null) {
            if (distance.compareTo(1000) < 0) {
                distanceResult = String.format("%.1f", distance) + "m"
            } else {
                distanceResult = String.format("%.1f", distance / 1000) + "km"
            }
        }
        return distanceResult
    }

    /**
     * Produces the same output as getDistance2.
     */
    @SuppressLint("DefaultLocale")
    fun getDistance1(distance: Double?): String {
        var distanceResult = ""
        if (distance?.compareTo(1000) != null) {
            if (distance.compareTo(1000) < 0) {
                distanceResult = String.format("%.1f", distance) + "m"
            } else {
                distanceResult = String.format("%.1f", distance / 1000) + "km"
            }
        }
        return distanceResult
    }
}
