/*
 * Represents scroll list entries as an ArrayList subclass holding one data class per entry.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import java.util.ArrayList

class MineScrollListBean : ArrayList<MineScrollListBean.MineScrollListBeanItem>(){
    /**
     * today_get and once_back are strings defaulting to "0", while the other counts are Int
     * defaulting to 0.
     */
    data class MineScrollListBeanItem(
        val back_count: Int=0,
        val create_time: String="",
        val expire_time: String="",
        val today_get: String="0",
        val get_count: Int=0,
        val get_type: Int=0,
        val id: Int=0,
        val mid: Int=0,
        val name: String="",
        val once_back: String="0",
        val over_count: Int=0,
        val state: Int=0,
        val uid: Int=0
    )
}
