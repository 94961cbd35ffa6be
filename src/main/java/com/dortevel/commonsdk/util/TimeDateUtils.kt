package com.dortevel.commonsdk.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object TimeDateUtils {

    /**
     * nowTime 是否在 startTime 与 endTime 之间（含两端），三者都是 "HH:mm:ss"。
     * Text that does not parse gives false.
     */
    @JvmStatic
    fun isEffectiveDate(startTime: String, endTime: String, nowTime: String): Boolean {
        val format = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
        return try {
            val start = format.parse(startTime)
            val end = format.parse(endTime)
            val now = format.parse(nowTime)
            !now.before(start) && !now.after(end)
        } catch (e: ParseException) {
            false
        }
    }
}
