/*
 * An ArrayList of nested item records, each with four fields that all have defaults, so an item
 * can be built with no arguments.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class TeamDataTeamListBean : ArrayList<TeamDataTeamListBean.TeamDataTeamListBeanItem>() {
    data class TeamDataTeamListBeanItem(
            val avatar: String = "",
            val nickname: String = "",
            val is_auth: Int = 0,
            val reg_time: String = ""
    )
}
