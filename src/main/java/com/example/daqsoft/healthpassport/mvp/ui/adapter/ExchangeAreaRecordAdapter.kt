/*
 * Binds coupon-exchange records into rows of rc_item_common_data. Each row shows the record type,
 * its creation time, and the score with a sign and colour chosen by state. BaseQuickAdapter calls
 * convert for every bound row, so the adapter holds no per-row state of its own.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.CouponExchangeBean

class ExchangeAreaRecordAdapter :
    BaseQuickAdapter<CouponExchangeBean.CouponExchangeBeanItem, BaseViewHolder>(R.layout.rc_item_common_data) {
    override fun convert(helper: BaseViewHolder, item: CouponExchangeBean.CouponExchangeBeanItem) {
        helper.setText(R.id.tv_wallet_title, item.type)
        helper.setText(R.id.tv_create_at, item.create_at)
        //1：收入，2：支出
        when (item.state) {
            1 -> {
                // State 1 adds a plus and green, and state 2 a minus and red. For example, state 2
                // with score 30 shows "-30" in red. Any other state leaves tv_money as it was last
                // set on the recycled holder.
                helper.setText(R.id.tv_money, "+" + item.score.toString())
                helper.setTextColor(R.id.tv_money,mContext.getColor(R.color.public_green_18C1BB))
            }
            2 -> {
                helper.setText(R.id.tv_money, "-" + item.score.toString())
                helper.setTextColor(R.id.tv_money,mContext.getColor(R.color.public_red_F94F50))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

}
