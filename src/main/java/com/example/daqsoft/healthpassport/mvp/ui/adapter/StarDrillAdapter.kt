/*
 * Binds score records into list rows, showing each record's type label, creation time and a signed
 * score amount.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.StarDrillBean

class StarDrillAdapter :
    BaseQuickAdapter<StarDrillBean.StarDrillBeanItem, BaseViewHolder>(R.layout.rc_item_common_data){
    override fun convert(helper: BaseViewHolder, item: StarDrillBean.StarDrillBeanItem) {
        helper.setText(R.id.tv_wallet_title,item.type)
        helper.setText(R.id.tv_create_at,item.create_at)
        // State 1 shows "+score" in green and state 2 shows "-score" in red, so a score of 5 reads
        // "+5" or "-5". Any other state leaves tv_money untouched, so a recycled row keeps the
        // previous item's text and color.
        when(item.state){
            1 ->{
                helper.setText(R.id.tv_money,"+${item.score}")
                helper.setTextColor(R.id.tv_money, mContext.getColor(R.color.public_green_18C1BB))
            }

            2 ->{
                helper.setText(R.id.tv_money,"-${item.score}")
                helper.setTextColor(R.id.tv_money, mContext.getColor(R.color.public_red_F94F50))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
