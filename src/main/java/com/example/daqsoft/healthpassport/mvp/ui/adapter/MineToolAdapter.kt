/*
 * Fills tool-grid cells with the title and image of a MainMineTitleToolBean. item.image goes to
 * setImageResource, so it must be a drawable resource id, not a URL or path.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleToolBean

class MineToolAdapter :
    BaseQuickAdapter<MainMineTitleToolBean, BaseViewHolder>(R.layout.rc_item_mine_tool) {
    override fun convert(helper: BaseViewHolder, item: MainMineTitleToolBean) {
        helper.setText(R.id.iv_tool_title, item.title)
        helper.setImageResource(R.id.iv_tool_image, item.image)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

}
