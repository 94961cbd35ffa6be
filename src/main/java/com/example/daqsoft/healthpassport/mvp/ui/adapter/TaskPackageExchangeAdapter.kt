/*
 * Binds exchangeable task packages to rows listing the name, maximum holdings, cycle, return text
 * and score cost, under a fixed caption for the third column. Only the exchange button is wired
 * for clicks, which reach the hosting screen as child clicks.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageExchangeBean

class TaskPackageExchangeAdapter :
    BaseQuickAdapter<TaskPackageExchangeBean.TaskPackageExchangeBeanItem, BaseViewHolder>(R.layout.rc_item_mine_scroll_exchange) {
    override fun convert(helper: BaseViewHolder, item: TaskPackageExchangeBean.TaskPackageExchangeBeanItem) {
        helper.setText(R.id.tv_three_title, "日产出分红积分")
        helper.setText(R.id.tv_name, item.name)
        // The string template turns the value into text, so setText shows it rather than treating
        // a numeric value as a resource id.
        helper.setText(R.id.tv_max_have, "${item.max_have}")
        helper.setText(R.id.tv_cycle, "${item.cycle}")
        helper.setText(R.id.tv_add_active, item.once_back)
        helper.setText(R.id.tv_xz_number, "消耗${item.score} 积分")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.addOnClickListener(R.id.tv_exchange)
        super.onBindViewHolder(holder, position)
    }
}
