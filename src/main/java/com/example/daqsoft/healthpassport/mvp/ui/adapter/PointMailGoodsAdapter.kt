/*
 * Binds one goods card in the points mall: a rounded image with a corner radius argument of 4f,
 * the name, the sales count, and a price in points. No child views are registered for clicks here.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.dortevel.commonsdk.util.GlideUtils

/**
 * 功能描述：商城-商品的adapter
 */
class PointMailGoodsAdapter:BaseQuickAdapter<GoodsListBean.GoodsListBeanItem,BaseViewHolder>(R.layout.rc_item_point_mail_goods){

    override fun convert(helper: BaseViewHolder, item: GoodsListBean.GoodsListBeanItem) {
        GlideUtils.loadRoundedImage(mContext, item.goods_img, helper.getView(R.id.iv_goods_img), 4f)
        helper.setText(R.id.tv_goods_name,item.goods_name)
        helper.setText(R.id.tv_sales_volume,"销量"+item.sales_volume+"件")
        // Price is shown with a points suffix, so a price of 100 becomes "100积分".
        helper.setText(R.id.tv_point,item.price+"积分")
    }
}
