/*
 * Keeps point-draw records as a list that itself extends ArrayList of PointBeanItem. Each item
 * field has a default, so an item builds with no arguments; the overrides only forward to
 * ArrayList.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 * 积分抽奖记录的数据
 */
class PointBean : java.util.ArrayList<PointBean.PointBeanItem>(){
    data class PointBeanItem(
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

    /**
     * Items are data-class instances, so matching here compares all ten fields, not object
     * identity.
     */
    override fun contains(element: PointBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PointBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PointBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PointBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PointBeanItem {
        return super.removeAt(index)
    }
}
