/*
 * Holds a reward record list as an ArrayList subclass whose elements are item rows.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import java.util.ArrayList

/**
 * 文件名：BonusRecordBean.kt
 * 文件描述：奖励记录列表实体类
 */
class BonusRecordBean : ArrayList<BonusRecordBean.BonusRecordBeanItem>() {
    /**
     * Every field has a default, so absent fields become empty strings, zero, or "0" for money,
     * which stays a String.
     */
    data class BonusRecordBeanItem(
        val create_at: String = "",
        val id: Int = 0,
        val money: String = "0",
        val state: Int = 0,
        val type: String = ""
    )
}
