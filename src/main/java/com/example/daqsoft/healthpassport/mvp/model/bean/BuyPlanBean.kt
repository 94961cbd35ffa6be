/*
 * Models purchase plans as a class that is itself an ArrayList of plan items, so it can be used
 * wherever such a list is expected.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class BuyPlanBean : ArrayList<BuyPlanBean.BuyPlanBeanItem>(){
    /**
     * Every field defaults to zero or empty text, so an item can be built with no arguments.
     */
    data class BuyPlanBeanItem(
        val area_id: Int = 0,
        val buy_least: Int = 0,
        val buy_most: Int = 0,
        val coupon_pic: String = "",//购买券的图片
        val create_time: String = "",
        val cur_num: Int = 0,//当前已消费的数量
        val id: Int = 0,//计划id
        val lun_num: Int = 0,
        val plan_name: String = "",//当前需要发行的美丽券名字
        val qi_num: Int = 0,
        val state: Int = 0,
        val target_num: Int = 0
    )
}
