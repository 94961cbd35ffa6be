/*
 * Wraps one User made of avatar, code, mobile and nickname strings, each with a default.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 *无大号，查询上传参数的数据
 */
data class RegisterUpUserBean(val user: User = User()) {
    data class User(val avatar: String = "", val code: String = "",
                    val mobile: String = "", val nickname: String = "")
}
