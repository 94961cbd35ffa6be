/*
 * Shows exchangeable items with their name, purchase cap, cycle days, accumulated return and
 * price, each converted to text. The exchange button is registered for clicks on every bind. The
 * host therefore reacts through the adapter's item-child click listener, which receives the row
 * position, instead of through listeners set per row.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollExchangeBean

class MineScrollExchangeAdapter :
    BaseQuickAdapter<MineScrollExchangeBean.MineScrollExchangeBeanItem, BaseViewHolder>(R.layout.rc_item_mine_scroll_exchange) {
    override fun convert(helper: BaseViewHolder, item: MineScrollExchangeBean.MineScrollExchangeBeanItem) {


        //商品名
        helper.setText(R.id.tv_name, item.name)
        //购买上限
        helper.setText(R.id.tv_max_have, item.max_have.toString())
        //周期天数
        helper.setText(R.id.tv_cycle, item.cycle.toString())
        //累计收益
        helper.setText(R.id.tv_add_active, item.add_active.toString())
        //星钻价格
        helper.setText(R.id.tv_xz_number, item.xz_number.toString() + " 星钻")


    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Registers tv_exchange so that its clicks are sent to the adapter's item-child click
        // listener.
        holder.addOnClickListener(R.id.tv_exchange)
        super.onBindViewHolder(holder, position)
    }

}
