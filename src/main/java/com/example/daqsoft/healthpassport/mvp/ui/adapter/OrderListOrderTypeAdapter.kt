/*
 * Binds one chip of the order-type filter: its name, background, text color, and a leading icon
 * that depends on both buy_type and whether the chip is selected. Selected chips get the red
 * rounded background and the "_select" icons; the others get a gray rounded background and the
 * "_unselect" icons. Selection is read only from isSelect, so a selection change needs the beans
 * updated and the list refreshed.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListTypeBean

/**
 * 功能描述：订单列表-订单类型的Adapter
 */
 class OrderListOrderTypeAdapter:BaseQuickAdapter<OrderListTypeBean,BaseViewHolder>(R.layout.rc_item_order_list_order_type){

    override fun convert(helper: BaseViewHolder, item: OrderListTypeBean) {
        helper.setText(R.id.tv_type_name,item.typeName)

        if (item.isSelect){
            helper.setBackgroundRes(R.id.tv_type_name,R.drawable.bg_red_ff794c_r_15)
            helper.setTextColor(R.id.tv_type_name,mContext.getColor(R.color.bg_button_touch))

            var img:Drawable? = null
            // buy_type 1 to 4 map to the store, point, stone and coupon icons, in the same order
            // that OrderListItemAdapter uses for order_type icons. Any other value leaves img
            // null.
            when(item.buy_type){
                1 ->{
                    img = mContext.resources.getDrawable(R.mipmap.ic_order_store_select)
                }
                2 ->img = mContext.resources.getDrawable(R.mipmap.ic_order_point_select)
                3-> img = mContext.resources.getDrawable(R.mipmap.ic_order_stone_select)
                4 ->img = mContext.resources.getDrawable(R.mipmap.ic_order_coupon_select)
            }

            // setCompoundDrawables draws a drawable only within bounds already set on it, so the
            // bounds are first set to the drawable's minimum size. When img is null, no icon call
            // is made.
            if (img != null){
                img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
                helper.getView<TextView>(R.id.tv_type_name).setCompoundDrawables(img, null,null,null);
            }


        }else{
            helper.setBackgroundRes(R.id.tv_type_name,R.drawable.bg_gray_f5f5f5_r_15)
            helper.setTextColor(R.id.tv_type_name, mContext.getColor(R.color.public_gray_2F3133))

            var img:Drawable? = null
            // Uses the same buy_type mapping as the selected branch, but with the unselected
            // icons.
            when(item.buy_type){
                1 ->img = mContext.resources.getDrawable(R.mipmap.ic_order_store_unselect)
                2 ->img = mContext.resources.getDrawable(R.mipmap.ic_order_point_unselect)
                3-> img = mContext.resources.getDrawable(R.mipmap.ic_order_stone_unselect)
                4 ->img =  mContext.resources.getDrawable(R.mipmap.ic_order_coupon_unselect)
            }

            if (img != null){
                img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
                helper.getView<TextView>(R.id.tv_type_name).setCompoundDrawables(img, null,null,null);
            }

        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
