/*
 * Models a user's list of held task packages, with counts of gets, backs and remaining uses, and
 * creation and expiry times kept as unparsed strings.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class TaskPackageListBean : ArrayList<TaskPackageListBean.TaskPackageListBeanItem>() {
    /**
     * today_get defaults to "0" but once_back defaults to an empty string, so any code that parses
     * once_back as a number must handle that empty default.
     */
    data class TaskPackageListBeanItem(
        val back_count: Int = 0,
        val create_time: String = "",
        val expire_time: String = "",
        val get_count: Int = 0,
        val today_get: String = "0",
        val id: Int = 0,
        val name: String = "",
        val once_back: String = "",
        val over_count: Int = 0,
        val rid: Int = 0,
        val state: Int = 0,
        val uid: Int = 0
    )
}
