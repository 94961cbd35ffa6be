/*
 * Binds order-detail goods rows: image, name, spec text, quantity, and a price whose unit depends
 * on orderType. orderType is shared by all rows and read at bind time, so it must be set before
 * rows are bound. Rows already on screen show a new value only after they are rebound.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderDetailBean
import com.dortevel.commonsdk.util.GlideUtils

class OrderDetailGoodsAdapter :
    BaseQuickAdapter<OrderDetailBean.WithOrderGood, BaseViewHolder>(R.layout.rc_item_confirm_order_goods) {

    /**
     * Empty by default, which matches no branch in convert and so keeps the "￥" price form.
     */
    var orderType = ""

    override fun convert(helper: BaseViewHolder, item: OrderDetailBean.WithOrderGood) {
//图片
        GlideUtils.loadRoundedImage(mContext,
            item.goods_img,
            helper.getView(R.id.iv_goods_pic),
            10f)
        //商品名
        helper.setText(R.id.tv_goods_name, item.goods_name)
        //商品样式
        helper.setText(R.id.tv_goods_style, item.spec_text)
        //商品价格
        helper.setText(R.id.tv_goods_price, "￥" + item.price.toString())
        //商品数量
        helper.setText(R.id.tv_goods_num, "×" + item.num.toString())

        // Overrides the price text set above. "2" turns a price of 50 into "50积分" and "4" into
        // "50兑换券". "1" and "3" repeat the yuan form, and any other value keeps it.
        when (orderType) {
            "1"->{
                helper.setText(R.id.tv_goods_price, "￥" + item.price.toString())
            }
            "2"->{
                helper.setText(R.id.tv_goods_price, item.price.toString() + "积分")
            }
            "3"->{
                helper.setText(R.id.tv_goods_price, "￥" + item.price.toString())
            }
            "4"->{
                helper.setText(R.id.tv_goods_price, item.price.toString() + "兑换券")
            }
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

}
