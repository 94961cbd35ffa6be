/*
 * Binds one tab of the order-status filter. The selected tab shows its indicator view and a darker
 * name color; other tabs hide the indicator and use a lighter gray. Selection is read only from
 * each bean's isSelect, so switching tabs means updating those flags and refreshing the adapter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListStateBean

/**
 * 功能描述：订单列表-订单状态的Adapter
 */
 class OrderListOrderStateAdapter:BaseQuickAdapter<OrderListStateBean,BaseViewHolder>(R.layout.rc_item_order_list_order_state){

    override fun convert(helper: BaseViewHolder, item: OrderListStateBean) {
        helper.setText(R.id.tv_state_name,item.stateName)
        // Both branches set the indicator and the color, so a recycled row always matches its
        // current isSelect. The indicator is made invisible rather than gone, so it still takes
        // its space.
        if (item.isSelect){
            helper.setVisible(R.id.view_state_name, true)
            helper.setTextColor(R.id.tv_state_name, mContext.getColor(R.color.public_gray_2F3133))
        }else{
            helper.setVisible(R.id.view_state_name, false)
            helper.setTextColor(R.id.tv_state_name, mContext.getColor(R.color.public_gray_8D9399))
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
