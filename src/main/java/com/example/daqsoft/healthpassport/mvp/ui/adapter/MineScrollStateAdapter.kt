/*
 * Shows purchased items as rows whose look depends on state. State 1 is an ongoing purchase with
 * progress, expiry and a claim button. State 2 is a finished purchase with its total return shown
 * in lighter grey. Holders are recycled, so each branch sets the visibility of the count views and
 * expire icon, and the text colours, so that a row moving between states does not keep old
 * settings.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollListBean
import com.dortevel.commonsdk.util.DateUtils
import java.math.BigDecimal

class MineScrollStateAdapter :
    BaseQuickAdapter<MineScrollListBean.MineScrollListBeanItem, BaseViewHolder>(R.layout.rc_item_mine_scroll_state) {
    override fun convert(helper: BaseViewHolder, item: MineScrollListBean.MineScrollListBeanItem) {
        //商品名
        helper.setText(R.id.tv_name, item.name)

        // Passes the creation time through DateUtils.strToYMD before adding the "购买时间：" prefix.
        helper.setText(R.id.tv_create_time, "购买时间：" + DateUtils.strToYMD(item.create_time))

        // State 2 reuses the expire-time view to show the total return, computed as get_count
        // times once_back with BigDecimal. For example, 5 and 1.5 give "总收益：7.5星砖". In that branch
        // tv_received only gets the grey background and keeps whatever text it last had. Any other
        // state value matches no branch and leaves every state-dependent view as last set.
        when (item.state) {
            //购买中
            1 -> {
                //领取进度
                helper.setText(R.id.tv_get_count, "已领取${item.get_count}天")
                //过期时间
                helper.setText(R.id.tv_expire_time, "过期时间：${item.expire_time}")
                //剩余多少天
                helper.setText(R.id.tv_over_count, "剩余${item.over_count}天")
                //过期图标
                helper.setGone(R.id.iv_expire, false)
                //领取进度
                helper.setVisible(R.id.tv_get_count, true)
                //剩余多少天
                helper.setVisible(R.id.tv_over_count, true)
                //名字
                helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.public_gray_2F3133))
                //购买时间
                helper.setTextColor(R.id.tv_create_time, mContext.getColor(R.color.public_gray_2F3133))
                //过期时间
                helper.setTextColor(R.id.tv_expire_time,  mContext.getColor(R.color.public_gray_2F3133))

                //领取状态
                when (item?.today_get) {
                    //2.未领取
                    "2" -> {
                        // today_get "2" shows the claim text on the red gradient, and "1" shows
                        // the claimed-today text on grey. Any other value leaves both the text and
                        // the background of tv_received unchanged.
                        helper.setText(R.id.tv_received, "领取奖励")
                        helper.setBackgroundRes(R.id.tv_received, R.drawable.bg_red_f94f50_to_ff794c_r_16)
                    }

                    //1.已领取
                    "1" -> {
                        helper.setText(R.id.tv_received, "今日已领取")
                        helper.setBackgroundRes(R.id.tv_received, R.drawable.bg_gray_cccccc_r_16)
                    }
                }
            }
            //购买结束
            2-> {

                //过期时间
                helper.setText(R.id.tv_expire_time, "总收益：${BigDecimal(item.get_count)*BigDecimal(item.once_back)}星砖")
                //过期图标
                helper.setVisible(R.id.iv_expire, true)
                //领取进度
                helper.setGone(R.id.tv_get_count, false)
                //剩余多少天
                helper.setGone(R.id.tv_over_count, false)
                //名字
                helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.public_gray_B7BDC4))
                //购买时间
                helper.setTextColor(R.id.tv_create_time,  mContext.getColor(R.color.public_gray_B7BDC4))
                //过期时间
                helper.setTextColor(R.id.tv_expire_time,  mContext.getColor(R.color.public_gray_B7BDC4))

                //领取状态
                helper.setBackgroundRes(R.id.tv_received, R.drawable.bg_gray_cccccc_r_16)
            }
        }


    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Registers the claim button on each bind, so its taps reach the adapter's item-child
        // click listener together with the row position.
        holder.addOnClickListener(R.id.tv_received)
        super.onBindViewHolder(holder, position)
    }


}
