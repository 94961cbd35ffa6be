/*
 * Holds a list of pay settings, and setting is empty by default.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

data class ConfirmOrderPayConfigBean(
    val setting: List<Setting> = listOf()
) {
    /**
     * isSelect is the only var, so each setting's selection can be flipped on the same object.
     */
    data class Setting(
        var isSelect: Boolean = false,
        val channel: Int = 0,
        val icon: String = "",
        val title: String = ""
    )
}
