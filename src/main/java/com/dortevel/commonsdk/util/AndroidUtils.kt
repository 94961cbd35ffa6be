package com.dortevel.commonsdk.util

import android.app.Activity
import java.net.NetworkInterface

object AndroidUtils {

    /**
     * wlan0 的 MAC 地址，如 "a0:b1:c2:d3:e4:f5"。Without a readable wlan0 it is
     * "02:00:00:00:00:00", the value Android itself reports when the address is hidden.
     */
    fun getMacAddress(): String {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
            if (networkInterface.name.equals("wlan0", ignoreCase = true)) {
                val bytes = networkInterface.hardwareAddress ?: break
                return bytes.joinToString(":") { String.format("%02x", it) }
            }
        }
        return "02:00:00:00:00:00"
    }

    // 当前应用的版本号（manifest 的 versionCode）
    fun getVersionCode(activity: Activity): Int {
        return activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
    }
}
