/*
 * Models a list of exchangeable task packages, each with a cost score, total score, days valid,
 * cycle and holding limit.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class TaskPackageExchangeBean : ArrayList<TaskPackageExchangeBean.TaskPackageExchangeBeanItem>() {
    /**
     * Unlike the other numbers, add_active and once_back are strings that default to "0", so
     * callers must parse them before doing arithmetic.
     */
    data class TaskPackageExchangeBeanItem(
            val add_active: String = "0",
            val cycle: Int = 0,
            val id: Int = 0,
            val max_have: Int = 0,
            val mlevel: Int = 0,
            val name: String = "",
            val once_back: String = "0",
            val score: Int = 0,
            val total_score: Int = 0,
            val valid_day: Int = 0
    )
}
