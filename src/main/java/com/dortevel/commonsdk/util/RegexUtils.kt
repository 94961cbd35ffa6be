/*
 * Checks phone text against a precompiled pattern, and the whole string must match.
 */
package com.dortevel.commonsdk.util

object RegexUtils {

    // 大陆手机号：1 开头，第二位 3-9，共 11 位
    private val PHONE_NO = Regex("^1[3-9]\\d{9}$")

    fun isPhoneNoRegix(phone: String): Boolean {
        return PHONE_NO.matches(phone)
    }
}
