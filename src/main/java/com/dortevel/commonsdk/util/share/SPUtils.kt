/*
 * Caches one SPUtils per preferences file name in a shared map, so getInstance returns the same
 * object for the same name. Each instance gets the application context from AppLifecyclesImpl when
 * it is built, so none may be created before the application starts. Writes use apply(), which
 * saves to disk in the background.
 */
package com.dortevel.commonsdk.util.share

import android.content.Context
import android.content.SharedPreferences
import com.dortevel.commonsdk.core.AppLifecyclesImpl

/**
 * SharedPreferences 封装，每个文件名一个实例。Writes use apply().
 */
class SPUtils private constructor(spName: String) {

    private val sp: SharedPreferences =
        AppLifecyclesImpl.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)

    fun put(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    // 没有保存过时为 ""
    fun getString(key: String): String? {
        return sp.getString(key, "")
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    fun clear() {
        sp.edit().clear().apply()
    }

    companion object {
        private val SP_UTILS_MAP = HashMap<String, SPUtils>()

        @JvmStatic
        @Synchronized
        fun getInstance(spName: String): SPUtils {
            // Synchronized, so two threads that ask for the same name do not both build an
            // instance.
            return SP_UTILS_MAP.getOrPut(spName) { SPUtils(spName) }
        }
    }
}
