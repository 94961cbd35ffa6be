/*
 * Holds an address list that is itself an ArrayList of address items, so callers use it directly
 * as a list without a wrapper field.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

import java.io.Serializable

/**
 * describe:地址列表
 */
class AddressListBean :ArrayList<AddressListBean.AddressListBeanItem>(){
    /**
     * Every field has an empty or zero default, so an item can be built with no arguments;
     * Serializable lets each item be serialized.
     */
    data class AddressListBeanItem(
        val area_text: String = "",
        val city: Int = 0,
        val county: Int = 0,
        val create_at: String = "",
        val id: String = "",
        val is_default: Int = 0,
        val mergename: String = "",
        val mobile: String = "",
        val name: String = "",
        val province: Int = 0,
        val remark: String = "",
        val uid: Int = 0,
        val update_at: String = ""
    ) : Serializable
}
