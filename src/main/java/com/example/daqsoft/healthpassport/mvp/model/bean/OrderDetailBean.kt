/*
 * Holds one order's details as immutable values: the order's own fields, a list of purchased goods
 * and one nested shipping address. Every property has a default, so each class can be built with
 * no arguments.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 * The ship_code default creates a fresh plain object each time, and data-class equality compares
 * it by reference, so two default-built beans are not equal.
 */
data class OrderDetailBean(
        val created_time: String = "",
        val expires_time: String = "",
        val order_id: Int = 0,
        val order_remark: String = "",
        val order_sn: String = "",
        val payment: String = "",
        val rebate_score: String = "",
        val ship_code: Any = Any(),
        val ship_name: String = "",
        val ship_number: String = "",
        val ship_postfee: String = "",
        val status: Int = 0,
        val total_price: String = "",
        val express_url: String = "",
        val withOrderExpress: List<Any> = listOf(),
        val withOrderGoods: List<WithOrderGood> = listOf(),
        val withOrderShipping: WithOrderShipping = WithOrderShipping()
) {
        /**
         * Money amounts such as price and total_fee are kept as strings, so any arithmetic needs
         * parsing first.
         */
        data class WithOrderGood(
                val goods_img: String = "",
                val goods_name: String = "",
                val goods_spec_id: Int = 0,
                val num: Int = 0,
                val price: String = "",
                val spec_text: String = "",
                val total_fee: String = "",
                val goods_sn: String = ""
        )

        /**
         * The recipient and address for the order; every field defaults to an empty string.
         */
        data class WithOrderShipping(
                val sp_city: String = "",
                val sp_county: String = "",
                val sp_mergename: String = "",
                val sp_mobile: String = "",
                val sp_name: String = "",
                val sp_province: String = "",
                val sp_remark: String = ""
        )
}
