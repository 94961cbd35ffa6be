/*
 * Models purchase records as an ArrayList of record items, each holding a bought quantity
 * alongside plan_id and uid.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class BuyRecordBean : ArrayList<BuyRecordBean.BuyRecordBeanItem>() {
    /**
     * All fields default to zero or empty text, so an item can be built with no arguments.
     */
    data class BuyRecordBeanItem(
        val area_id: Int = 0,
        val buy_num: Int = 0,
        val coupon_pic: String = "",
        val create_time: String = "",
        val id: Int = 0,
        val lun_num: Int = 0,
        val plan_id: Int = 0,
        val plan_name: String = "",
        val qi_num: Int = 0,
        val short_name: String = "",
        val state: Int = 0,
        val uid: Int = 0
    )
}
