/*
 * Decodes Base64 text with the platform Base64 class; invalid input throws
 * IllegalArgumentException.
 */
package com.dortevel.commonsdk.util.security

import android.util.Base64

object BASE64Decoder {

    // 标准 Base64 解码，忽略换行
    @JvmStatic
    fun decodeToBytes(str: String): ByteArray {
        return Base64.decode(str, Base64.DEFAULT)
    }
}
