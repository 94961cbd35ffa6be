/*
 * Binds goods items into home-list rows: name, sales count, a rounded image, price, and two rebate
 * labels. Whether the rebate labels show depends on the stored phone number of the signed-in user.
 * Every call to convert sets either the hidden or the shown case for both labels, so a recycled
 * row does not keep the other case's visibility.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.share.UserPreHelper

class HomeGoodsAdapter :
    BaseQuickAdapter<GoodsListBean.GoodsListBeanItem, BaseViewHolder>(R.layout.rc_item_home_goods) {
    override fun convert(helper: BaseViewHolder, item: GoodsListBean.GoodsListBeanItem) {
//商品名
        helper.setText(R.id.tv_goods_name, item.goods_name)
        //销售数量
        helper.setText(R.id.tv_sales_volume, "销量" + item.sales_volume.toString() + "件")
        //商品图片
        GlideUtils.loadRoundedImage(mContext,item.goods_img,helper.getView(R.id.iv_goods_img),4f)
//支付积分
        helper.setText(R.id.tv_price, item.price.toString())
        //商品积分
        if (UserPreHelper.getUserPhoneNumber() == "13900000000") {
            // When the stored phone number equals the literal above, setGone with false sets both
            // rebate blocks to GONE. Otherwise both are made VISIBLE and filled; for example,
            // rebate_score_most 20 gives "20积分" and rebate_score_lock 5 gives "5红包".
            helper.setGone(R.id.ll_rebate_score,false)
            helper.setGone(R.id.ll_rebate_score_lock,false)
        } else {
            helper.setVisible(R.id.ll_rebate_score,true)
            helper.setVisible(R.id.ll_rebate_score_lock,true)
            //积分
            helper.setText(R.id.tv_rebate_score, "${item.rebate_score_most}积分")
            //红包
            helper.setText(R.id.tv_rebate_score_lock, "${item.rebate_score_lock}红包")
        }
    }

}
