/*
 * Binds payment method choices for order confirmation. Each row shows an icon, the title followed
 * by "支付", and a checked or unchecked mark taken from the item's isSelect flag.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.dortevel.commonsdk.util.GlideUtils

class ConfirmOrderPayConfigAdapter : BaseQuickAdapter<ConfirmOrderPayConfigBean.Setting, BaseViewHolder>(R.layout.rc_item_confirm_order_pay_config) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: ConfirmOrderPayConfigBean.Setting) {
        // The divider is hidden only on the last row; with three items, the row at position 2 has
        // view_line set to gone while the others keep it visible.
        if (helper.layoutPosition==data.size-1){
            helper.setGone(R.id.view_line,false)
        }else{
            helper.setVisible(R.id.view_line,true)
        }
        // The mark is drawn only from isSelect, so a new selection appears only after the items'
        // flags change and the rows are bound again.
        if (item.isSelect){
            helper.setImageResource(R.id.iv_pay_select,R.mipmap.login_select)
        }else{
            helper.setImageResource(R.id.iv_pay_select,R.mipmap.login_unselect)
        }
        GlideUtils.loadImage(mContext,item.icon,helper.getView(R.id.iv_pay_image))
        helper.setText(R.id.tv_pay_name,item.title+"支付")
    }
}
