/*
 * Page holder for one page of records and the paging counters.
 */
package com.dortevel.commonsdk.base

open class BaseListBean<T>(
        var pIndex: Int = 0,
        var records: ArrayList<T> = ArrayList<T>(),
        var pageSize: Int = 0,
        var rCount: Int = 0,
        var pCount: Int = 0,
        var current: Int = 0,
        var pages: Int = 0
) {
    /**
     * True only when current equals pages exactly.
     */
    fun isLastPage(): Boolean {
        return current == pages
    }
}
