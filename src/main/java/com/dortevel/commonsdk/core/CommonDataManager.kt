/*
 * Holds shared mutable values: the version name and the last known server time.
 */
package com.dortevel.commonsdk.core

object CommonDataManager {
    var versionName = ""
    // 服务器时间
    var serviceTime: Long = 0L
}
