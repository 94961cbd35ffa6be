package com.example.daqsoft.healthpassport.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 本地缓存: size and clearing of the app's cache dirs (internal and external).
 */
class LocaUtil(private val context: Context) {

    /**
     * Size of cacheDir plus externalCacheDir in MB with two decimals, e.g. "1.25". Read again
     * after clearing to show what is left.
     */
    val cacheSize: String
        get() {
            var size = getFolderSize(context.cacheDir)
            size += getFolderSize(context.externalCacheDir)
            val mb = BigDecimal(size).divide(BigDecimal(1024 * 1024), 2, RoundingMode.HALF_UP)
            return mb.toPlainString()
        }

    /**
     * 清除缓存: deletes the contents of both cache dirs, the dirs themselves stay.
     */
    fun clearAppCache() {
        deleteDirContent(context.cacheDir)
        deleteDirContent(context.externalCacheDir)
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) {
            return 0
        }
        if (file.isFile) {
            return file.length()
        }
        var size = 0L
        file.listFiles()?.forEach {
            size += getFolderSize(it)
        }
        return size
    }

    private fun deleteDirContent(dir: File?) {
        if (dir == null || !dir.isDirectory) {
            return
        }
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                deleteDirContent(it)
            }
            it.delete()
        }
    }
}
