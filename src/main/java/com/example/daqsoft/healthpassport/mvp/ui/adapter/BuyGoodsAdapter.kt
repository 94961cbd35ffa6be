/*
 * Renders purchase plans as cards with a progress bar and a percentage built from the current and
 * target counts. Each card also shows a rounded coupon image, a round and period label prefixed by
 * areaName, the per-person buying range and a state label with a buy icon. The host sets areaName
 * before binding and handles taps on the buy icon through the child-click id registered in
 * onBindViewHolder.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import android.view.View
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyPlanBean
import com.dortevel.commonsdk.util.GlideUtils

/**
 * 描述:购买商品
 */
class BuyGoodsAdapter : BaseQuickAdapter<BuyPlanBean.BuyPlanBeanItem, BaseViewHolder>(R.layout.rc_item_buy_goods) {
    /**
     * Shared prefix for every row's round and period label. Changing it affects only rows bound
     * afterwards.
     */
    var areaName : String  = ""
    override fun convert(helper: BaseViewHolder, item: BuyPlanBean.BuyPlanBeanItem) {
        // The percentage is an integer and is truncated: cur_num 3 with target_num 8 gives 300/8 =
        // 37. target_num must be non-zero, and the percentage text below repeats the same
        // calculation.
        val progress = item.cur_num*100/item.target_num
        (helper.getView<View>(R.id.progress_bar_buy) as ProgressBar).progress = progress
        helper.setText(R.id.tv_speed,"${(item.cur_num*100)/item.target_num}%")
        GlideUtils.loadRoundedImage(mContext,item.coupon_pic, helper.getView(R.id.iv_coupon_pic),5f)
        helper.setText(R.id.tv_lun_qi,"${areaName}${item.lun_num}轮${item.qi_num}期")
        helper.setText(R.id.tv_plan_name,item.plan_name)
            .setText(R.id.tv_buy_limit,"每人限购${item.buy_least}-${item.buy_most}")
        // Only state 0 gets the red buy icon, while states -1 and 1 to 4 get the gray one. Values
        // outside -1 to 4 change neither the label nor the icon.
        when(item.state){
            -1->{
                helper.setText(R.id.tv_buy_state,"暂未开放")
                    .setImageResource(R.id.iv_buy,R.mipmap.ic_buy_gray)
            }
            0->{
                helper.setText(R.id.tv_buy_state,"认购中")
                    .setImageResource(R.id.iv_buy,R.mipmap.ic_buy_red)
            }
            1->{
                helper.setText(R.id.tv_buy_state,"待发放")
                    .setImageResource(R.id.iv_buy,R.mipmap.ic_buy_gray)
            }
            2->{
                helper.setText(R.id.tv_buy_state,"已完成")
                    .setImageResource(R.id.iv_buy,R.mipmap.ic_buy_gray)
            }
            3->{
                helper.setText(R.id.tv_buy_state,"认购失败")
                    .setImageResource(R.id.iv_buy,R.mipmap.ic_buy_gray)
            }
            4->{
                helper.setText(R.id.tv_buy_state,"重开结算")
                    .setImageResource(R.id.iv_buy,R.mipmap.ic_buy_gray)
            }
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.addOnClickListener(R.id.iv_buy)
        super.onBindViewHolder(holder, position)

    }
}
