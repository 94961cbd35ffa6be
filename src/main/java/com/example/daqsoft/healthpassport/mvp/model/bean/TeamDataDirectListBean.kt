/*
 * An ArrayList of member records, where the nested item class holds each member's fields.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class TeamDataDirectListBean : ArrayList<TeamDataDirectListBean.TeamDataDirectListBeanItem>() {
    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor.
     */
    data class TeamDataDirectListBeanItem(
            val avatar: String = "",
            val code: String = "",
            val  is_auth: Int = 0,
            val mobile: String = "",
            val nickname: String = "",
            val reg_time: String = "",
            val total_active: String = "",
            val total_number: Int = 0,
            val total_number_real: Int = 0
    )
}
