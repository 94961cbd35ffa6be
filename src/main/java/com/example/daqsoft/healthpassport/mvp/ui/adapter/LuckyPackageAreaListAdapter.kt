/*
 * Adapter for rows of plain strings in rc_item_lucky_package_area_list. convert reads nothing from
 * the item, so each row shows the layout exactly as inflated.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R

class LuckyPackageAreaListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.rc_item_lucky_package_area_list) {
    override fun convert(helper: BaseViewHolder, item: String) {

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

}
