/*
 * Holds one user's profile as an immutable value: many scores and amounts are Strings defaulting
 * to "0", text fields default to empty, other numbers are Ints defaulting to 0, and a nested
 * UserData is included.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 * Since every property has a default, Kotlin also generates a no-argument constructor, so an empty
 * instance can be built; equals and copy() cover all listed fields, including userData.
 */
data class UserInfoBean(
        val active_me:String = "",
        val avatar:String = "",
        val code:String = "",
        val id:Int = 0,
        val is_auth:Int = 0,
        val level:Int = 0,
        val xz_level:Int = 0,
        val lock_score:String = "0",
        val scan_code:String = "0",
        val share_link:String = "",
        val medal:Int = 0,
        val mobile:String = "",
        val money:String = "0",
        val money_income:String = "0",
        val onday_xzout:String = "0",
        val nickname:String = "",
        val px_code:String = "",
        val renwu_score:String = "0",
        val score:String = "0",
        val shareUrl:String = "",
        val userData: UserData = UserData(),
        val xz_num:String = "0")
