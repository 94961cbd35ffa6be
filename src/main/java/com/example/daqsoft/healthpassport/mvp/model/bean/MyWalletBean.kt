/*
 * Models a wallet record list as an ArrayList subclass, so the whole list is one type.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class MyWalletBean : ArrayList<MyWalletBean.MyWalletBeanItem>(){
    /**
     * Every field has a default, so an item can be built with any or no arguments.
     */
    data class MyWalletBeanItem(
        val after_money: String = "",
        val before_money: String = "",
        val create_at: String = "",
        val from_id: Int = 0,
        val id: Int = 0,
        val money: String = "",
        val state: Int = 0,
        val type: String = "",
        val uid: Int = 0
    )
}
