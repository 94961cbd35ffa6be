/*
 * A list of goods types, each an id and name pair.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class GoodsTypeBean : ArrayList<GoodsTypeBean.GoodsTypeBeanItem>() {
    data class GoodsTypeBeanItem(
        val id: Int = 0,
        val name: String = ""
    )
}
