/*
 * Binds the goods lines of an order confirmation: a rounded picture, the name, the spec text, the
 * quantity as "×n", and a price whose currency marker depends on goods_type.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyDetailReturnBean
import com.dortevel.commonsdk.util.GlideUtils

class ConfirmOrderGoodsAdapter : BaseQuickAdapter<BuyDetailReturnBean.BuyDetail.Good, BaseViewHolder>(R.layout.rc_item_confirm_order_goods) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: BuyDetailReturnBean.BuyDetail.Good) {
        GlideUtils.loadRoundedImage(mContext,item.picture,helper.getView(R.id.iv_goods_pic),10f)
        helper.setText(R.id.tv_goods_name,item.goods_name)
        helper.setText(R.id.tv_goods_style,item.spec_text)
        helper.setText(R.id.tv_goods_num,"×"+item.num)
        // Types 1 and 3 get a "￥" prefix, type 2 gets the points suffix "积分", and type 4 gets the
        // pickup-voucher suffix "提货券". For example, type 2 with price "300" shows "300积分".
        when(item.goods_type){
            1->helper.setText(R.id.tv_goods_price,"￥"+item.price)
            2->helper.setText(R.id.tv_goods_price,item.price+"积分")
            3->helper.setText(R.id.tv_goods_price,"￥"+item.price)
            4->helper.setText(R.id.tv_goods_price,item.price+"提货券")
        }
    }
}
