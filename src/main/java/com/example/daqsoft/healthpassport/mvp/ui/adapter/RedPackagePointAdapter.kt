/*
 * Binds one red-package row: the creation time, the amount, and styling chosen by status. Status 1
 * shows the row in black with the gradient receive button and no received mark. Status 2 grays the
 * title, time, amount and button and shows the received mark. The receive button is registered as
 * a clickable child, so the item-child click listener receives its taps.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.RedPackagePointBean

/**
 * 功能描述：我的红包-领取积分的Adapter
 */
 class RedPackagePointAdapter:BaseQuickAdapter<RedPackagePointBean.RedPackagePointAdapterItem,BaseViewHolder>(R.layout.rc_item_red_package_point){

    override fun convert(helper: BaseViewHolder, item: RedPackagePointBean.RedPackagePointAdapterItem) {

        helper.setText(R.id.tv_create_at, item.create_at)
        helper.setText(R.id.tv_money, "￥"+item.money)

        // Both branches set the same five views, so a recycled row fully takes on its new status;
        // statuses other than 1 and 2 set none of them. iv_received is removed from the layout for
        // status 1 and shown for status 2.
        when(item.status){
            1 ->{
                helper.setTextColor(R.id.tv_package_title, mContext.getColor(R.color.public_black_131315))
                helper.setTextColor(R.id.tv_create_at, mContext.getColor(R.color.public_black_131315))
                helper.setTextColor(R.id.tv_money, mContext.getColor(R.color.public_black_131315))
                helper.setBackgroundRes(R.id.tv_receive_now,R.drawable.bg_red_ff794c_to_ffa84e_r_16)
                helper.setGone(R.id.iv_received,false)
            }
            2 ->{
                helper.setTextColor(R.id.tv_package_title, mContext.getColor(R.color.public_gray_CCCCCC))
                helper.setTextColor(R.id.tv_create_at, mContext.getColor(R.color.public_gray_CCCCCC))
                helper.setTextColor(R.id.tv_money, mContext.getColor(R.color.public_gray_CCCCCC))
                helper.setBackgroundRes(R.id.tv_receive_now,R.drawable.bg_gray_cccccc_r_16)
                helper.setVisible(R.id.iv_received,true)
            }
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Registered on every bind, before the base bind calls convert, whatever the status; this
        // adapter makes no status check on the button.
        holder.addOnClickListener(R.id.tv_receive_now)
        super.onBindViewHolder(holder, position)
    }
}
