/*
 * Binds one row of the points history: the type as the title, the creation time, and the score
 * with a sign chosen by state.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.PointBean

/**
 * 功能描述：积分-列表的Adapter
 */
class PointAdapter:BaseQuickAdapter<PointBean.PointBeanItem,BaseViewHolder>(R.layout.rc_item_active){
    override fun convert(helper: BaseViewHolder, item: PointBean.PointBeanItem) {
        helper.setText(R.id.tv_com_title,item.type)
        helper.setText(R.id.tv_com_time,item.create_at)

        // State 1 adds points and state 2 deducts them, so score 20 shows "+20" or "-20". Other
        // states set no amount text.
        when(item.state){
            1 ->helper.setText(R.id.tv_com_num,"+"+item.score)
            2 ->helper.setText(R.id.tv_com_num,"-"+item.score)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
