/*
 * Binds one order card in the order list: the creation time, the total item count, a price line
 * and icon chosen by order type, and a status label, action buttons, shipping row and delivery
 * notice chosen by status. The goods inside the card are shown by a nested list driven by
 * OrderListItemTwoAdapter, which gets the order's withOrderGoods and opens the order detail screen
 * when any goods row is tapped. Taps on the card's own buttons are not handled here;
 * onBindViewHolder only registers the child views so the adapter's item-child click listener
 * receives them.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListBean
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderDetailActivity
import com.dortevel.commonsdk.util.DateUtils

/**
 * 功能描述：订单列表-item的Adapter
 */
class OrderListItemAdapter:BaseQuickAdapter<OrderListBean.OrderListBeanItem,BaseViewHolder>(R.layout.rc_item_order_list_item){

    override fun convert(helper: BaseViewHolder, item: OrderListBean.OrderListBeanItem) {
        helper.setText(R.id.tv_created_time,"创建时间："+item.created_time)

        // Sums the quantity of every goods line. For example, nums 2 and 3 give "共5件", and an
        // order with no goods shows 0.
        var allNum = 0
        for (i in 0 until item.withOrderGoods.size){
            allNum += item.withOrderGoods[i].num
        }

        helper.setText(R.id.tv_total,"共"+allNum+"件")

        // Order type picks the price unit and icon: types 1 and 3 show a cash amount with "￥",
        // type 2 shows points and type 4 shows pickup coupons. Only type 1 shows the rebate score
        // row, and the coupon row is removed for all four types; values outside 1 to 4 change none
        // of these views.
        when(item.order_type){
            1 ->{
                helper.setText(R.id.tv_total_pay,"￥"+item.payment)
                helper.setImageResource(R.id.iv_item_store, R.mipmap.ic_order_item_store)
                helper.setVisible(R.id.ll_rebate_score,true)
                helper.setText(R.id.tv_rebate_score,item.rebate_score)
                helper.setGone(R.id.ll_coupon,false)
            }
            2 ->{
                helper.setText(R.id.tv_total_pay," "+item.payment+"积分")
                helper.setImageResource(R.id.iv_item_store, R.mipmap.ic_order_item_point)
                helper.setGone(R.id.ll_rebate_score,false)
                helper.setGone(R.id.ll_coupon,false)
            }
            3 ->{
                helper.setText(R.id.tv_total_pay,"￥"+item.payment)
                helper.setImageResource(R.id.iv_item_store, R.mipmap.ic_order_item_stone)
                helper.setGone(R.id.ll_rebate_score,false)
                helper.setGone(R.id.ll_coupon,false)
            }
            4 ->{
                helper.setText(R.id.tv_total_pay," "+item.payment+"提货券")
                helper.setImageResource(R.id.iv_item_store, R.mipmap.ic_order_item_conpon)
                helper.setGone(R.id.ll_rebate_score,false)
                helper.setGone(R.id.ll_coupon,false)
            }
        }

        // setVisible(id, false) makes a view invisible but keeps its space, while setGone(id,
        // false) removes it from the layout. Status values other than 0, 1, 2 and 4 change none of
        // the status views.
        when(item.status){
            0 ->{
                helper.setText(R.id.tv_status,"待付款")
                helper.setTextColor(R.id.tv_status,mContext.getColor(R.color.public_blue_329AFD))
                helper.setText(R.id.tv_cancel,"取消订单")
                helper.setVisible(R.id.tv_go_pay,true)
                helper.setVisible(R.id.ll_order_handle,true)
                helper.setVisible(R.id.tv_cancel,true)


               // Remaining payment time in milliseconds: expires_time parsed by DateUtils minus
               // the current clock. For example, an expiry 90 minutes ahead gives 5,400,000 ms,
               // which is passed on as 5400 seconds for formatting.
               val countTime = DateUtils.yyMDHMStoTimes(item.expires_time) - System.currentTimeMillis()
                if (countTime > 0){
                    helper.setText(R.id.tv_go_pay,"剩"+DateUtils.strToHMChinese(DateUtils.sumSecondToTime(countTime / 1000))+"去支付")
                }else{
                    helper.setText(R.id.tv_go_pay,"       已超时      ")
                }

                helper.setGone(R.id.ll_ship,false)
                helper.setGone(R.id.tv_deliverTime,false)
            }
            1 ->{
                helper.setText(R.id.tv_status,"待发货")
                helper.setTextColor(R.id.tv_status,mContext.getColor(R.color.public_red_FF772E))
                helper.setGone(R.id.ll_order_handle,false)
                helper.setGone(R.id.ll_ship,false)
                // Shows the delivery notice once more than 24 hours (86,400,000 ms) have passed
                // since creation. An order created 25 hours ago gives 90,000,000 ms, so the notice
                // shows.
                if (System.currentTimeMillis() - DateUtils.yyMDHMStoTimes(item.created_time) > 24 * 60 * 60 * 1000){
                    helper.setVisible(R.id.tv_deliverTime,true)
                }else{
                    helper.setGone(R.id.tv_deliverTime,false)
                }
            }
            2 ->{
                helper.setText(R.id.tv_status,"已发货")
                helper.setTextColor(R.id.tv_status,mContext.getColor(R.color.public_green_18C1BB))
                helper.setVisible(R.id.ll_order_handle,true)
                // The same tv_go_pay view that is the pay button for status 0 becomes "view
                // logistics" here, and tv_cancel is removed. A click handler must therefore check
                // the item's status to tell the two actions apart.
                helper.setText(R.id.tv_go_pay,"      查看物流      ")
                helper.setVisible(R.id.tv_go_pay,true)
                helper.setVisible(R.id.ll_order_handle,true)
                helper.setGone(R.id.tv_cancel,false)
                helper.setVisible(R.id.ll_ship,true)
                // Shows the carrier name and tracking number, separated by three spaces.
                helper.setText(R.id.tv_ship_info,item.ship_name+"   "+item.ship_number)
                helper.setGone(R.id.tv_deliverTime,false)
            }
            4 ->{
                helper.setText(R.id.tv_status,"已取消")
                helper.setTextColor(R.id.tv_status,mContext.getColor(R.color.public_gray_BCC5CC))
                // For cancelled orders, tv_cancel becomes the delete action instead of the cancel
                // action.
                helper.setText(R.id.tv_cancel,"删除订单")
                helper.setVisible(R.id.ll_order_handle,true)
                helper.setGone(R.id.tv_go_pay,false)
                helper.setVisible(R.id.tv_cancel,true)
                helper.setGone(R.id.ll_ship,false)
                helper.setGone(R.id.tv_deliverTime,false)
            }
        }

        // Each bind creates a new nested adapter and LinearLayoutManager and attaches them to
        // rc_goods_list, replacing whatever a recycled holder had.
        val mAdapter = OrderListItemTwoAdapter()
        helper.itemView.findViewById<RecyclerView>(R.id.rc_goods_list).adapter = mAdapter
        helper.itemView.findViewById<RecyclerView>(R.id.rc_goods_list).layoutManager = LinearLayoutManager(mContext!!)
        mAdapter.setNewData(item.withOrderGoods)

        // A tap on any goods row opens the detail of the whole order, passing order_sn and the
        // order type as a string; the lambda captures this bind's item.
        mAdapter.setOnItemClickListener{_, _, _ ->
            OrderDetailActivity.startOrderDetailActivity(mContext,item.order_sn,item.order_type.toString())
        }
    }
    /**
     * Registers the cancel and pay buttons and the two copy icons as clickable children before the
     * base bind. Their taps then reach the item-child click listener rather than the item click
     * listener.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.addOnClickListener(R.id.tv_cancel,R.id.tv_go_pay,R.id.iv_ship_copy,R.id.iv_coupon_copy)
        super.onBindViewHolder(holder, position)

    }
}
