/*
 * Holds update-check data; has_update and is_force are 0/1 flags defaulting to 0, meaning no
 * update and not forced.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

data class AppUpdateBean(
        val cur_version: String = "",
        val type: String = "",
        val has_update: Int = 0, // 是否有更新  1=>有，0==》无
        val is_force: Int = 0, // 是否强制更新  1=>是，0==》否
        val update_msg: List<String> = emptyList(),
        val update_url: String = ""
)
