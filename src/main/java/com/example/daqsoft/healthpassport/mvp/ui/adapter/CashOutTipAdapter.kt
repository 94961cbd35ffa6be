/*
 * Lists withdrawal tip strings, writing each string unchanged into the tv_cash_tip text of its own
 * rc_item_cash_out_tip row.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R

class CashOutTipAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rc_item_cash_out_tip) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_cash_tip,item)
    }
}
