/*
 * Holds a list of score-change records, each with before and after scores, the change itself, a
 * timestamp string and numeric ids, and can be used anywhere an ArrayList of them is expected.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class StarDrillBean : ArrayList<StarDrillBean.StarDrillBeanItem>() {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
     * record.
     */
    data class StarDrillBeanItem(
            val after_score: String = "",
            val before_score: String = "",
            val create_at: String = "",
            val from_id: Int = 0,
            val id: Int = 0,
            val scene: Int = 0,
            val score: String = "",
            val state: Int = 0,
            val type: String = "",
            val uid: Int = 0
    )
}
