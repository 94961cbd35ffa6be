/*
 * Closes several resources in one call, and an IOException from one does not stop the rest from
 * being closed.
 */
package com.dortevel.commonsdk.util.net

import java.io.Closeable
import java.io.IOException

object CloseUtils {

    // 依次关闭，null 跳过，关闭出错只打印
    @JvmStatic
    fun closeIO(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            if (closeable == null) continue
            try {
                closeable.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
