/*
 * Models notice entries as a list by subclassing ArrayList; each item gives every field a default
 * value.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import java.util.ArrayList

class MineNoticeBean : ArrayList<MineNoticeBean.MineNoticeBeanItem>(){
    data class MineNoticeBeanItem(
        val banner_desc: String="",
        val create_time: String="",
        val delete_time: Any=Any(),
        val id: Int=0,
        val title: String="",
        val type: Int=0
    )
}
