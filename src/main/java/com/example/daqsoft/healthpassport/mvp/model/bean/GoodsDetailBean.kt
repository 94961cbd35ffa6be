/*
 * Holds a goods detail record as nested data classes: prices, stock and images, a list of spec
 * combinations, and named spec groups with their values. The only mutable state is each spec
 * value's selection flag.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 * Every parameter has a default, so an instance can be built with no arguments; rebate_score_most
 * and rebate_score_lock default to "0", not empty.
 */
data class GoodsDetailBean(
    val buyNote: String = "",
    val buy_type: Int = 0,
    val goods_type: Int = 0,
    val category: Int = 0,
    val expressNote: String = "",
    val goods_id: Int = 0,
    val goods_img: String = "",
    val goods_img_banner: List<String> = listOf(),
    val goods_name: String = "",
    val goods_remark: String = "",
    val goods_sn: String = "",
    val goods_spec: List<GoodsSpec> = listOf(),
    val inventory: Int = 0,
    val note: String = "",
    val original_price: String = "",
    val post_template_id: Int = 0,
    val price: String = "",
    val rebate_score: String = "",
    val rebate_score_most: String = "0",
    val rebate_score_lock: String = "0",
    val restrictions: Int = 0,
    val rush_buy: Int = 0,
    val sales_volume: Int = 0,
    val spec_relation: List<SpecRelation> = listOf()
){
    /**
     * Each combination carries its own price, picture and stock next to its spec_ids string.
     */
    data class GoodsSpec(
        val original_price: String = "",
        val picture: String = "",
        val price: String = "",
        val spec_ids: String = "",
        val spec_text: String = "",
        val stock: Int = 0
    )

    data class SpecRelation(
        val spec_name: String = "",
        val spec_value: List<SpecValue> = listOf()
    ) {
        /**
         * isSelect is a var, so selection can change in place without copying.
         */
        data class SpecValue(
            val id: Int = 0,
            var isSelect: Boolean = false,
            val title: String = ""
        )
    }
}
