/*
 * Shows buyable areas as tags. The tag background switches on isSelect, and a buy-state marker
 * appears only for areas whose is_buyying is non-zero.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean

/**
 * 描述:购买地区
 */
class BuyAreaAdapter : BaseQuickAdapter<BuyAreaBean.BuyAreaBeanItem, BaseViewHolder>(R.layout.rc_item_buy_area) {
    override fun convert(helper: BaseViewHolder, item: BuyAreaBean.BuyAreaBeanItem) {
        helper.setText(R.id.tv_area_name,item.name)
        if (item.isSelect){
            helper.setBackgroundRes(R.id.tv_area_name,R.mipmap.buy_area_select)
        }else{
            helper.setBackgroundRes(R.id.tv_area_name,R.mipmap.buy_area_unselect)

        }
        // Calling setGone with false removes the marker from the layout, space included. Any
        // non-zero value sets it back to visible, which a reused row needs after an earlier hidden
        // bind.
        if(item.is_buyying == 0){
            helper.setGone(R.id.tv_buy_state,false)
        }else{
            helper.setVisible(R.id.tv_buy_state,true)
        }
    }



    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
