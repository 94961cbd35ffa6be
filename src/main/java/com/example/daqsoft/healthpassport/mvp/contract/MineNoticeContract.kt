/*
 * Delivers a MineNoticeBean or an error message to a view; the same bean type feeds the notice
 * callback in MainHomeContract.
 */
package com.example.daqsoft.healthpassport.mvp.contract

import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 通知
 */
interface MineNoticeContract
{
    interface View : IView
    {
        fun requestNoticeSuccess(noticeBean: MineNoticeBean)

        fun requestNoticeFailed(errorMsg: String)
    }

    interface Model : IModel {}
}
