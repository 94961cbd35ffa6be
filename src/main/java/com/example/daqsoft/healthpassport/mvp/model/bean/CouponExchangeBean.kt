/*
 * An ArrayList subclass whose items each carry before_score, score and after_score as strings,
 * with scene, state and ids as Ints.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**优惠券兑换记录数据实体类*/
class CouponExchangeBean : ArrayList<CouponExchangeBean.CouponExchangeBeanItem>(){
    /**
     * Every property has a default, so an item can be built with no arguments.
     */
    data class CouponExchangeBeanItem(
        val after_score: String = "",
        val before_score: String = "",
        val create_at: String = "",
        val from_id: Int = 0,
        val id: Int = 0,
        val scene: Int = 0,
        val score: String = "",
        val state: Int = 0,
        val type: String = "",
        val uid: Int = 0
    )
}
