/*
 * Lists saved addresses with their name, mobile number and merged region text, and marks the
 * default address with the selected icon. On every bind it registers three child views, so the
 * host can set the default, delete or edit an address through the library's item-child click
 * callback.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.AddressListBean

/**
 * 描述:地址管理
 */
class AddressManageAdapter : BaseQuickAdapter<AddressListBean.AddressListBeanItem, BaseViewHolder>(R.layout.rc_item_address_manage) {
    override fun convert(helper: BaseViewHolder, item: AddressListBean.AddressListBeanItem) {
        helper.setText(R.id.tv_user_name,item.name)
            .setText(R.id.tv_user_mobile,item.mobile)
            .setText(R.id.tv_mergename,item.mergename)
        // Only is_default equal to 0 counts as not default. Any other value shows the selected
        // icon.
        if (item.is_default == 0){
            helper.setBackgroundRes(R.id.iv_default,R.mipmap.login_unselect)

        }else {
            helper.setBackgroundRes(R.id.iv_default,R.mipmap.login_select)

        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The host tells these three ids apart by the clicked view's id inside its child-click
        // callback.
        holder.addOnClickListener(R.id.ll_default,R.id.tv_delete,R.id.iv_edit)
        super.onBindViewHolder(holder, position)

    }
}
