/*
 * Models a JSON array as an ArrayList subclass whose elements are ActiveBeanItem records.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class ActiveBean : ArrayList<ActiveBean.ActiveBeanItem>() {
    /**
     * Every parameter has a default, so the JVM class also gets a no-argument constructor.
     */
    data class ActiveBeanItem(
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
