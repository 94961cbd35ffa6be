/*
 * Binds each purchase record to a row of rc_item_buy_record_goods: a rounded coupon image, a round
 * and period title, the plan name, quantity, order time and a colored state label. The base
 * adapter calls convert once per bound row, and convert only writes to views through the holder
 * without keeping state of its own, so each bind reflects the current item.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyRecordBean
import com.dortevel.commonsdk.util.GlideUtils

class BuyRecordGoodsAdapter : BaseQuickAdapter<BuyRecordBean.BuyRecordBeanItem, BaseViewHolder>(R.layout.rc_item_buy_record_goods) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: BuyRecordBean.BuyRecordBeanItem) {
        GlideUtils.loadRoundedImage(mContext,item.coupon_pic,helper.getView(R.id.iv_buy_image),4f)
        // Joins short_name with the round and period numbers; for example, short_name "A", lun_num
        // 3 and qi_num 5 give "A3轮5期".
        helper.setText(R.id.tv_lun_qi,item.short_name+item.lun_num+"轮"+item.qi_num+"期")
        helper.setText(R.id.tv_plan_name,item.plan_name.toString())
        helper.setText(R.id.tv_sale_num,"消费数量："+item.buy_num)
        helper.setText(R.id.tv_create_time,"下单时间："+item.create_time)
        // The period shown here is two past the record's own, so qi_num 5 renders
        // "第7期认购满，发放本期广告补贴".
        helper.setText(R.id.tv_qi,"第"+(item.qi_num+2)+"期认购满，发放本期广告补贴")
        // Each state code from 0 to 4 picks both a label color and a label text; for example,
        // state 2 shows green "已发放".
        when(item.state){
            0->{
                helper.setTextColor(R. id.tv_buy_state,mContext.getColor(R.color.public_red_F94F50))
                helper.setText(R. id.tv_buy_state,"认购成功")
            }
            1->{
                helper.setTextColor(R. id.tv_buy_state,mContext.getColor(R.color.public_blue_7A88EA))
                helper.setText(R. id.tv_buy_state,"待发放")
            }
            2->{
                helper.setTextColor(R. id.tv_buy_state,mContext.getColor(R.color.public_green_6CD7AE))
                helper.setText(R. id.tv_buy_state,"已发放")
            }
            3->{
                helper.setTextColor(R. id.tv_buy_state,mContext.getColor(R.color.public_yellow_FFA84E))
                helper.setText(R. id.tv_buy_state,"重开结算")
            }
            4->{
                helper.setTextColor(R. id.tv_buy_state,mContext.getColor(R.color.public_gray_B7BDC4))
                helper.setText(R. id.tv_buy_state,"认购失败")
            }
        }
    }
}
