/*
 * Holds one order-type option, where buy_type defaults to -1 and isSelect stays mutable.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class OrderListTypeBean(
    val typeName: String="",
    val buy_type: Int=-1,
    val pic : Int =0,
    var isSelect : Boolean =false
)
