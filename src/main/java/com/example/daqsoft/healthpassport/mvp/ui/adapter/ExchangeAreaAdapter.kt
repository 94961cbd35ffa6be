/*
 * Binds exchange goods with a rounded image, the name and a "￥"-prefixed price. The exchange
 * button is registered as a child click target, so taps on it can be handled separately from taps
 * on the row.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.dortevel.commonsdk.util.GlideUtils

class ExchangeAreaAdapter : BaseQuickAdapter<GoodsListBean.GoodsListBeanItem, BaseViewHolder>(
    R.layout.rc_item_exchange_area) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Registering tv_exchange sends taps on that button to the item child click listener set
        // on this adapter.
        holder.addOnClickListener(R.id.tv_exchange)
        super.onBindViewHolder(holder, position)
    }
    override fun convert(helper: BaseViewHolder, item: GoodsListBean.GoodsListBeanItem) {
        GlideUtils.loadRoundedImage(mContext,item.goods_img,helper.getView(R.id.iv_goods_img),5f)
        helper.setText(R.id.tv_goods_name,item.goods_name)
        helper.setText(R.id.tv_coupon,"￥"+item.price)
    }
}
