/*
 * Binds wallet records in the same way as the coupon record list, but reads money instead of
 * score. The type and creation time appear as given, and the amount gets a sign and colour chosen
 * by state.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean

class MyWalletAdapter :
    BaseQuickAdapter<MyWalletBean.MyWalletBeanItem, BaseViewHolder>(R.layout.rc_item_my_wallet) {
    override fun convert(helper: BaseViewHolder, item: MyWalletBean.MyWalletBeanItem) {
        helper.setText(R.id.tv_wallet_title, item.type)
        helper.setText(R.id.tv_create_at, item.create_at)
        //1：收入，2：支出
        when (item.state) {
            1 -> {
                // In state 1, money 12 shows as "+12" in green. In state 2 it shows as "-12" in
                // red. Other states leave tv_money untouched from the previous binding of that
                // holder.
                helper.setText(R.id.tv_money, "+" + item.money.toString())
                helper.setTextColor(R.id.tv_money,mContext.getColor(R.color.public_green_18C1BB))
            }
            2 -> {
                helper.setText(R.id.tv_money, "-" + item.money.toString())
                helper.setTextColor(R.id.tv_money,mContext.getColor(R.color.public_red_F94F50))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

}
