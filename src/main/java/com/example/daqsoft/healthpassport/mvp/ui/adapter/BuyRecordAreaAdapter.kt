/*
 * Renders areas as chips whose look follows isSelect. A selected chip has white text on a red
 * rounded background, and any other chip has gray text on a transparent color.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean

/**
 * 描述:购买地区
 */
class BuyRecordAreaAdapter : BaseQuickAdapter<BuyAreaBean.BuyAreaBeanItem, BaseViewHolder>(R.layout.rc_item_buy_record_area) {
    override fun convert(helper: BaseViewHolder, item: BuyAreaBean.BuyAreaBeanItem) {
        helper.setText(R.id.tv_area_name,item.name)
        // Both branches set the text color and the background, so a recycled chip carries nothing
        // over from its previous item. This adapter never writes isSelect, so the selection is
        // decided outside it.
        if (item.isSelect){
            helper.setTextColor(R.id.tv_area_name,mContext.getColor(R.color.white))
                    .setBackgroundRes(R.id.tv_area_name,R.drawable.bg_red_f94f50_r_18)
        }else{
            helper.setTextColor(R.id.tv_area_name,mContext.getColor(R.color.public_gray_8D9399))
                    .setBackgroundRes(R.id.tv_area_name,R.color.public_translate)

        }
    }



    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
