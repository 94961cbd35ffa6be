/*
 * Models a list of orders as an ArrayList subclass, so the list object itself holds the order
 * items with no wrapper. Each order item carries status, shipping and payment details plus nested
 * goods entries. Each goods entry describes one purchased spec with its quantity and prices. These
 * classes only hold data.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class OrderListBean : ArrayList<OrderListBean.OrderListBeanItem>(){
    /**
     * Every override below only forwards to ArrayList, so size, lookup and removal behave exactly
     * as in the parent list.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: OrderListBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: OrderListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: OrderListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): OrderListBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: OrderListBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Every field has a default, so an item can be built with no arguments; rebate_score starts at
     * "0" while the other text fields start empty.
     */
    data class OrderListBeanItem(
        val created_time: String = "", // 订单创建时间
        val expires_time: String = "", // 订单过期时间
        val order_id: Int = 0, // 订单id
        val order_remark: String = "", // 订单备注
        val order_sn: String = "", // 订单号
        val order_type: Int = 0, // 订单类型
        val payment: String = "", // 支付方式
        val rebate_score: String = "0", // 可获得的通常金额
        val ship_code: Any = Any(), // 快递编码
        val ship_name: String = "", // 快递名
        val ship_number: String = "", // 快递单号
        val coupon_number: String = "", // 优惠券码
        val ship_postfee: String = "", // 邮费
        val express_url: String = "", // 快递单号跳转 url
        val status: Int = 0, // 订单状态
        val withOrderExpress: List<Any> = listOf(), // item 表
        val withOrderGoods: List<WithOrderGood> = listOf() // item 表
    ) {
        data class WithOrderGood(
            val goods_img: String = "", // 商品图片
            val goods_name: String = "", // 商品名
            val goods_spec_id: Int = 0, // 商品规格id
            val num: Int = 0, // 购买数量
            val price: String = "", // 单价
            val spec_text: String = "", // 规格描述
            val total_fee: String = "" // 总金额
        )
    }
}
