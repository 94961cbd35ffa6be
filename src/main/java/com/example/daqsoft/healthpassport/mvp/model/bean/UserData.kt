/*
 * Holds one user's profile, identity and payment-account values as immutable fields, with
 * value-based equality and copy from being a data class.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 * Every field has a default, so a bare UserData() is valid: strings default to empty except
 * rz_money, which is "0", and Int fields to 0.
 */
data class UserData(
    val ali_certify_id: String = "",
    val alipay: String = "",
    val alipay_img: String = "",
    val area_code_ids: String = "",
    val area_text: String = "",
    val bank_name: String = "",
    val bank_no: String = "",
    val bankno_img: String = "",
    val birthday: String = "",
    val data_id: Int = 0,
    val device: String = "",
    val email: String = "",
    val idcard: String = "",
    val idname: String = "",
    val intro: String = "",
    val qq: String = "",
    val real_name: String = "",
    val rz_money: String = "0",
    val rz_nonce_str: String = "",
    val sex: String = "",
    val uid: Int = 0,
    val wx: String = "",
    val wxpay: String = "",
    val wxpay_img: String = "",
    val xieyi: Int = 0
)
