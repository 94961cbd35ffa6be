/*
 * Collects order fields and builds the post map from them, making a new HashMap on each call to
 * getCreateOrderPostMap. Address, order_remark and buy_goods are always copied in, and pay_type is
 * added only for some order types. order_type decides that but is never put in the map itself.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

/**创建订单的数据实体类*/
class CreateOrderBean(
    var address: String = "",
    var pay_type: String = "0",//默认 0
    var order_remark: String = "",//订单备注
    var order_type: String = "",// 订单类型
    var buy_goods: ArrayList<BuyGoods> = arrayListOf()
) {
    /**pay_type 仅在订单类型为 1 或 3 时提交*/
    fun getCreateOrderPostMap(): HashMap<String, Any> {
        val postMap = hashMapOf<String, Any>()
        postMap["address"] = address
        // Example: order_type "3" gives four keys, while "2" gives three and leaves pay_type out.
        if (order_type == "1" || order_type == "3") {
            postMap["pay_type"] = pay_type
        }
        postMap["order_remark"] = order_remark
        // The list object itself is stored, not a JSON string of it.
        postMap["buy_goods"] = buy_goods
        JSON.parseArray(JSONObject.toJSONString(buy_goods))
        return postMap
    }

    //所需下单商品的实体类
    class BuyGoods(
        var num: String = "",// 购买数量
        var spec_id: String = "",// 规格id
        var goods_sn: String = ""//商品编码
    )
}
