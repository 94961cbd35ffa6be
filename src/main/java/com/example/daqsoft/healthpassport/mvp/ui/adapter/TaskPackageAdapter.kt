/*
 * Binds purchased task packages to rows showing the name, purchase date, days claimed, expiry
 * time, days remaining and a claim button. The button label is reset on every bind and then
 * restyled by today_get: "1" grays it out as already claimed, and "2" gives it the red gradient
 * claim look. Button clicks are registered so the hosting screen receives them through the
 * adapter's child-click listener.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageListBean
import com.dortevel.commonsdk.util.DateUtils

class TaskPackageAdapter :
    BaseQuickAdapter<TaskPackageListBean.TaskPackageListBeanItem, BaseViewHolder>(R.layout.rc_item_mine_scroll_state) {
    override fun convert(helper: BaseViewHolder, item: TaskPackageListBean.TaskPackageListBeanItem) {

        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_create_time, "购买时间：${DateUtils.strToYMD(item.create_time)}")
        helper.setText(R.id.tv_get_count, "已领取${item.get_count}天")
        helper.setText(R.id.tv_expire_time, "过期时间：${item.expire_time}")
        helper.setText(R.id.tv_over_count, "剩余${item.over_count}天")

        // Reset before the when so that a recycled row never keeps the "claimed today" label when
        // today_get is neither "1" nor "2".
        helper.setText(R.id.tv_received, "领取")
        helper.setGone(R.id.iv_expire, false)

        when (item.today_get) {
            "1" -> {
                helper.setText(R.id.tv_received, "今日已领取")
                helper.setBackgroundRes(R.id.tv_received, R.drawable.bg_gray_cccccc_r_16)
            }
            "2" -> {
                helper.setText(R.id.tv_received, "领取")
                helper.setBackgroundRes(R.id.tv_received, R.drawable.bg_red_f94f50_to_ff794c_r_16)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Registers the claim button's id so that taps on it are delivered as child clicks
        // carrying the row position.
        holder.addOnClickListener(R.id.tv_received)
        super.onBindViewHolder(holder, position)
    }
}
