/*
 * Draws one spec value as a pill with its title. Selected values get red text on a red-bordered
 * light background, and the others get a gray background with dark text. The isSelect flag it
 * reads is written by the click handler in BuyGoodChooseOneAdapter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsDetailBean

/**
 * 描述:商品规格值
 */
class BuyGoodChooseTwoAdapter : BaseQuickAdapter<GoodsDetailBean.SpecRelation.SpecValue, BaseViewHolder>(R.layout.rc_item_buy_goods_choose_two){

    override fun convert(
        helper: BaseViewHolder,
        item: GoodsDetailBean.SpecRelation.SpecValue
    ) {
        helper.setText(R.id.tv_spec_two,item.title)
        // Each branch sets both the text color and the background, so a reused view never shows
        // part of one look and part of the other.
        if(item.isSelect){
            helper.setTextColor(R.id.tv_spec_two,mContext.getColor(R.color.public_red_F94F50))
            helper.setBackgroundRes(R.id.tv_spec_two,R.drawable.bg_red_ffefef_stroke_red_f94f50_r_16)
        }else{
            helper.setBackgroundRes(R.id.tv_spec_two,R.drawable.bg_gray_f5f5f5_r_16)
            helper.setTextColor(R.id.tv_spec_two,mContext.getColor(R.color.public_black_464646))

        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }

}
