/*
 * Null-safe emptiness test for any CharSequence, also used by GsonUtil.
 */
package com.dortevel.commonsdk.util

object StringUtils {

    // null 或长度为 0 时为空
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.length == 0
    }
}
