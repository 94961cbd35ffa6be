/*
 * Binds one goods line inside an order card: the image, name, spec, unit price and quantity.
 * OrderListItemAdapter creates this adapter for each card and supplies the order's goods list.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListBean
import com.dortevel.commonsdk.util.GlideUtils

/**
 * 功能描述：订单列表-item-two的Adapter
 */
class OrderListItemTwoAdapter:BaseQuickAdapter<OrderListBean.OrderListBeanItem.WithOrderGood,BaseViewHolder>(R.layout.rc_item_order_list_two_item){

    override fun convert(helper: BaseViewHolder, item: OrderListBean.OrderListBeanItem.WithOrderGood) {
        // Loads goods_img into the picture view through GlideUtils, with a corner radius argument
        // of 10f.
        GlideUtils.loadRoundedImage(mContext,item.goods_img,helper.getView(R.id.iv_goods_pic),10f)
        helper.setText(R.id.tv_goods_name,item.goods_name)
        helper.setText(R.id.tv_goods_style,item.spec_text)
        helper.setText(R.id.tv_goods_price,item.price)
        // Quantity gets a "×" prefix, so num 2 shows as "×2".
        helper.setText(R.id.tv_num,"×"+item.num )
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
