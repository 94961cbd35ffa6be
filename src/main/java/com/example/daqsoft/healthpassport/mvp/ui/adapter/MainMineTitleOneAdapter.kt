/*
 * Fills header cells on the mine page. Each cell shows the num and title of a MainMineTitleOneBean
 * in rc_item_mine_title_one, and the base adapter calls convert once per bound row.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleOneBean

class MainMineTitleOneAdapter :
    BaseQuickAdapter<MainMineTitleOneBean, BaseViewHolder>(R.layout.rc_item_mine_title_one) {
    override fun convert(helper: BaseViewHolder, item: MainMineTitleOneBean) {
        helper.setText(R.id.tv_mine_num, item.num)
        helper.setText(R.id.tv_mine_title, item.title)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

}
