/*
 * Binds each activity-score record to a row of rc_item_active, showing its type as the title, its
 * creation time, and the score with a sign that depends on its state.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.ActiveBean

class ActiveAdapter : BaseQuickAdapter<ActiveBean.ActiveBeanItem, BaseViewHolder>(R.layout.rc_item_active) {
    override fun convert(helper: BaseViewHolder, item: ActiveBean.ActiveBeanItem) {
        helper.setText(R.id.tv_com_title,item.type)
        helper.setText(R.id.tv_com_time,item.create_at)
        // State 1 puts a plus before the score and state 2 a minus, and both add the fixed suffix.
        // For example, score 5 with state 1 shows "+5" followed by the suffix. Any other state
        // sets no text in the amount view.
        when(item.state){
            1->{
                helper.setText(R.id.tv_com_num,"+"+item.score+"活跃度")
            }
            2->{
                helper.setText(R.id.tv_com_num,"-"+item.score+"活跃度")
            }
        }
    }



    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
