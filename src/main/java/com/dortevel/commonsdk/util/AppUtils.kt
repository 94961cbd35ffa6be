/*
 * Reads the app's own package info from the PackageManager to report its version name.
 */
package com.dortevel.commonsdk.util

import android.content.Context

object AppUtils {

    // 当前应用的版本名（manifest 的 versionName）
    fun getVersion(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
