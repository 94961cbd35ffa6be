/*
 * Encodes bytes as a single-line Base64 string with the platform Base64 class.
 */
package com.dortevel.commonsdk.util.security

import android.util.Base64

object BASE64Encoder {

    // 标准 Base64，不换行
    @JvmStatic
    fun encode(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
