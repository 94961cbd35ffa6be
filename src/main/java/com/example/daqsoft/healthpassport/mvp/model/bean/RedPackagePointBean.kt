/*
 * Holds red-package point records as a list that extends ArrayList of RedPackagePointAdapterItem.
 * Every item field has a default; get_time is typed Any, so callers must check its runtime type.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 * 积分抽奖 - 红包积分 - 数据列表
 */
class RedPackagePointBean : java.util.ArrayList<RedPackagePointBean.RedPackagePointAdapterItem>(){
    data class RedPackagePointAdapterItem(
            val create_at: String = "",
            val get_time: Any = Any(),
            val id: Int = 0,
            val money: String = "",
            val status: Int = 0,
            val uid: Int = 0
    )

    /**
     * Matching uses data-class equality over all six fields; two items left with a default
     * get_time hold different Any() instances, so they never match each other.
     */
    override fun contains(element: RedPackagePointAdapterItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: RedPackagePointAdapterItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RedPackagePointAdapterItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RedPackagePointAdapterItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): RedPackagePointAdapterItem {
        return super.removeAt(index)
    }
}
