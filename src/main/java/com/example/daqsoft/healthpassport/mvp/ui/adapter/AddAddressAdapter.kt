/*
 * Fills each address-choice row with just the item's name. No child view ids are registered, so
 * taps reach the host only through the library's whole-item click listener.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.ChooseAddressListBean

/**
 * 描述:添加地址
 */
class AddAddressAdapter : BaseQuickAdapter<ChooseAddressListBean.ChooseAddressListBeanItem, BaseViewHolder>(R.layout.rc_item_add_address) {
    override fun convert(helper: BaseViewHolder, item: ChooseAddressListBean.ChooseAddressListBeanItem) {
        helper.setText(R.id.tv_address_name,item.name)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
