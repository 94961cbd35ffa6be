/*
 * Binds withdrawal records: the amount with a leading minus, the creation time, and a status badge
 * whose text, text color and background drawable depend on status. Status 0 shows a green
 * in-progress badge "提现中", and status 1 shows an orange-red completed badge "已完成".
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.CashOutRecordBean

class CashOutRecordAdapter : BaseQuickAdapter<CashOutRecordBean.CashOutRecordBeanItem, BaseViewHolder>(R.layout.rc_item_cash_out_record) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: CashOutRecordBean.CashOutRecordBeanItem) {
        // practical_money is shown as a debit, so "50.00" becomes "-50.00".
        helper.setText(R.id.tv_practical_money, "-"+item.practical_money)
        helper.setText(R.id.tv_create_at, item.create_at)
        when (item.status) {
            0 -> {
                helper.setText(R.id.tv_state, "提现中")

                helper.setTextColor(R.id.tv_state, mContext.getColor(R.color.public_green_18C1BB))
                helper.setBackgroundRes(
                    R.id.tv_state,
                    R.drawable.bg_stroke_green_18c1bb_bg_ecfffe_r_10
                )
            }
            1 -> {
                helper.setText(R.id.tv_state, "已完成")
                helper.setTextColor(
                    R.id.tv_state,
                    mContext.getColor(R.color.public_red_FF772E)
                )
                helper.setBackgroundRes(
                    R.id.tv_state,
                    R.drawable.bg_stroke_red_ff772e_bg_fff2eb_r_10
                )
            }
        }
    }
}
