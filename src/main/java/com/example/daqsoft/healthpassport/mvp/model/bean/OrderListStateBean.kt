/*
 * Holds one order-state option, with isSelect mutable so selection can change in place.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class OrderListStateBean(
    val stateName: String="",
    val id : Int =0,
    var isSelect : Boolean =false
)
