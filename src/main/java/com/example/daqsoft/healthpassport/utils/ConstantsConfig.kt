package com.example.daqsoft.healthpassport.utils

import com.dortevel.commonsdk.core.AppLifecyclesImpl

/**
 * 版本更新用到的常量: the apk download dir and the keys of the update response's "data" object.
 */
object ConstantsConfig {

    /**
     * 安装包下载目录
     */
    val UPDATE_APP_SAVE_PATH: String = AppLifecyclesImpl.getContext().cacheDir.absolutePath + "/update"

    /**
     * 更新说明 (array of lines)
     */
    const val UPDATE_VERSION_MESSAGE = "update_msg"

    /**
     * 新版本号
     */
    const val UPDATE_VERSION_NAME = "cur_version"

    /**
     * 安装包地址
     */
    const val UPDATE_PATH_URL = "update_url"
}
