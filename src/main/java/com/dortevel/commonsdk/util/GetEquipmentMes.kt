/*
 * Returns the device model name from the platform's Build data.
 */
package com.dortevel.commonsdk.util

import android.os.Build

object GetEquipmentMes {

    // 手机型号
    fun getSystemModel(): String {
        return Build.MODEL
    }
}
