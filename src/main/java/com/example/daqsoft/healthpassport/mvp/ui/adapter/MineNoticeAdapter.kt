/*
 * Lists notices as rows, copying each item's title and creation time straight into text views of
 * rc_item_mine_notice. No formatting is applied, so the time appears exactly as the item supplies
 * it.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean

class MineNoticeAdapter :
    BaseQuickAdapter<MineNoticeBean.MineNoticeBeanItem, BaseViewHolder>(R.layout.rc_item_mine_notice) {
    override fun convert(helper: BaseViewHolder, item: MineNoticeBean.MineNoticeBeanItem) {
        helper.setText(R.id.tv_notice, item.title)
        helper.setText(R.id.tv_create_time, item.create_time)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

}
