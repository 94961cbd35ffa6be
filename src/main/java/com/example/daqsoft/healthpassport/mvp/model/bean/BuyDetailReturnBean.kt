/*
 * Holds a purchase-detail result as immutable Serializable data classes. The outer bean groups an
 * address, a list of BuyDetail entries that each carry their own goods, an order type and an
 * overall Total. Every constructor parameter has a default, so an instance can be built empty, and
 * Kotlin also emits a no-argument constructor.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import java.io.Serializable

/**商品详情数据来源
 **/
data class BuyDetailReturnBean(val address: Address = Address(),
                               val buyDetail: List<BuyDetail> = emptyList(),
                               val order_type: Int = 0,
                               val total: Total = Total()) : Serializable {
      /**
       * Price, payment, score and weight totals are kept as strings defaulting to "0", while the
       * item count total_num stays an Int.
       */
      data class BuyDetail(val goods: List<Good> = emptyList(),
                              val payment: String = "",
                              val post_fee: String = "",
                              val total_num: Int = 0,
                              val total_price: String = "0",
                              val total_rebate_score: String = "0",
                              val total_weight: String = "0") : Serializable {
          /**
           * Nested types must also implement Serializable, or serializing the outer bean throws
           * NotSerializableException.
           */
          data class Good(val goods_type: Int = 0,
                          val goods_name: String = "",
                          val goods_sn: String = "",
                          val num: Int = 0,
                          val picture: String = "",
                          val post_template_id: Int = 0,
                          val price: String = "",
                          val rebate_score: String = "",
                          val spec_ids: String = "",
                          val spec_text: String = "",
                          val stock: Int = 0,
                          val total_fee: String = "",
                          val total_items_rebate_score: String = "",
                          val weight: String = ""): Serializable
    }

    data class Address(val id: Int = 0,
                       val province: Int = 0,
                       val city: Int = 0,
                       val county: Int = 0,
                       val name: String = "",
                       val mobile: String = "",
                       val remark: String = "",
                       val is_default: Int = 0,
                       val mergename: String = "") : Serializable

    /**
     * Unlike BuyDetail, these string totals default to an empty string rather than "0".
     */
    data class Total(val count_num: Int = 0,
                     val count_payment: String = "",
                     val count_rebate_score: String = "") : Serializable {}
}
