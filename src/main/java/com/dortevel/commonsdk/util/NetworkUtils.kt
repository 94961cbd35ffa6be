/*
 * Checks connectivity through the application context held by AppLifecyclesImpl, so it works only
 * after the application has been created.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import android.net.ConnectivityManager
import com.dortevel.commonsdk.core.AppLifecyclesImpl

object NetworkUtils {

    // 当前是否有可用的网络连接
    @JvmStatic
    fun Available(): Boolean {
        val manager = AppLifecyclesImpl.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
