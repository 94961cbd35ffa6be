/*
 * Models cash-out records as an ArrayList of items whose practical_money is text defaulting to
 * "0".
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class CashOutRecordBean : ArrayList<CashOutRecordBean.CashOutRecordBeanItem>() {
    data class CashOutRecordBeanItem(
        val create_at: String = "",
        val practical_money: String = "0",
        val status: Int = 0
    )
}
