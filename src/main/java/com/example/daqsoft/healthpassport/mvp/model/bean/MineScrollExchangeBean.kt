/*
 * Represents exchange entries as a list by subclassing ArrayList, one data class per entry.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import java.util.ArrayList

class MineScrollExchangeBean : ArrayList<MineScrollExchangeBean.MineScrollExchangeBeanItem>(){
    /**
     * Defaults on every property allow a no-argument construction.
     */
    data class MineScrollExchangeBeanItem(
        val cycle: Int=0,
        val id: Int=0,
        val max_have: Int=0,
        val mlevel: Int=0,
        val name: String="",
        val total_number: Int=0,
        val add_active: Int=0,
        val xz_number: Int=0
    )
}
