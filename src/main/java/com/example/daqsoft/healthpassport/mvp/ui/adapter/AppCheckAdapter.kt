package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R

/**
 * 版本更新说明: each item is one line of update_msg, shown as it is.
 */
class AppCheckAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rc_item_app_check) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_content, item)
    }
}
