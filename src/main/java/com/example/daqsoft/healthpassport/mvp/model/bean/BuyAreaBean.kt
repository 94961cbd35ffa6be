/*
 * Holds purchasable areas as an ArrayList of items, each carrying its own list of purchase time
 * slots.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import java.util.ArrayList

/**
 * 文件名：BuyAreaBean.kt
 * 文件描述：购买区域bean
 */
class BuyAreaBean : ArrayList<BuyAreaBean.BuyAreaBeanItem>() {
    /**
     * Unlike the other fields, isSelect is a var that starts false, so it can change after
     * construction.
     */
    data class BuyAreaBeanItem(
        val buy_time: List<BuyTime> = listOf(),
        val id: Int = 0,
        val is_buyying: Int = 0,
        var isSelect: Boolean = false,
        val name: String = ""

    ) {//购买区域bean
        /**
         * All time fields are Long values defaulting to 0; isNull is mutable and starts false.
         */
        data class BuyTime(
            var isNull: Boolean = false,
            val start_time: Long = 0,
            val end_time: Long = 0,
            val state: Int = 0,
            val time: Long = 0
        )
    }
}
