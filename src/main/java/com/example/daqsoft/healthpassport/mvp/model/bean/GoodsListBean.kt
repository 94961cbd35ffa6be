/*
 * A list of goods items, each an immutable record of name, image, prices, stock and sales counts.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class GoodsListBean : ArrayList<GoodsListBean.GoodsListBeanItem>() {
    data class GoodsListBeanItem(
        val category: Int = 0,
        val goods_img: String = "",
        val goods_name: String = "",
        val goods_sn: String = "",
        val inventory: Int = 0,
        val original_price: String = "",
        val price: String = "",
        val rebate_score: String = "",
        val rebate_score_most: String = "0",
        val rebate_score_lock: String = "0",
        val restrictions: Int = 0,
        val rush_buy: Int = 0,
        val sales_volume: Int = 0
    )
}
