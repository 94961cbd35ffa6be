/*
 * Lists reward records with their type, creation time and a money amount. The amount carries a
 * sign and a color that show whether it was gained or spent.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.BonusRecordBean

/**
 * 描述:奖励记录
 */
class BonusRecordAdapter : BaseQuickAdapter<BonusRecordBean.BonusRecordBeanItem, BaseViewHolder>(R.layout.rc_item_common_data) {
    override fun convert(helper: BaseViewHolder, item: BonusRecordBean.BonusRecordBeanItem) {
        helper.setText(R.id.tv_wallet_title,item.type)
            .setText(R.id.tv_create_at,item.create_at)
        // State 1 shows a plus in green and state 2 a minus in red, so money 12 with state 2 shows
        // "-12". Other state values set neither the text nor the color. Context.getColor needs API
        // level 23 or higher.
        when(item.state){
            1->{
                helper.setText(R.id.tv_money,"+"+item.money)
                    .setTextColor(R.id.tv_money,mContext.getColor(R.color.public_green_18C1BB))
            }
            2->{
                helper.setText(R.id.tv_money,"-"+item.money)
                    .setTextColor(R.id.tv_money,mContext.getColor(R.color.public_red_F94F50))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
