/*
 * Holds an address id and a list of goods entries and turns them into a HashMap keyed by field
 * name.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

class AccountOrderBean(
    var address_id: String = "",
    var buy_goods: ArrayList<BuyGoods> = ArrayList()
) {
    /**
     * The map stores the buy_goods list itself rather than a copy, so later edits to that list
     * show up in the map.
     */
    fun getAccountPostMap():HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["address_id"] = address_id
        map["buy_goods"] = buy_goods
        JSON.parseArray(JSONObject.toJSONString(buy_goods))

        return map
    }

    class BuyGoods(
        var num: String = "",
        var spec_id: String = "",
        var goods_sn: String = ""
    )


}
