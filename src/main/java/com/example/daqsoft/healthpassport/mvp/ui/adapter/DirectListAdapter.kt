/*
 * Binds direct team members: a circular avatar, the nickname, the registration time prefixed with
 * "注册时间:", and an authentication icon.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataDirectListBean
import com.dortevel.commonsdk.util.GlideUtils

class DirectListAdapter : BaseQuickAdapter<TeamDataDirectListBean.TeamDataDirectListBeanItem, BaseViewHolder>(
    R.layout.rc_item_team_data_list
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: TeamDataDirectListBean.TeamDataDirectListBeanItem) {
        // is_auth 1 shows the effective icon and 0 shows the invalid icon; any other value leaves
        // iv_auth unchanged.
        when(item.is_auth){
            0->{helper.setImageResource(R.id.iv_auth,R.mipmap.ic_team_data_invalid)}
            1->{helper.setImageResource(R.id.iv_auth,R.mipmap.ic_team_data_effective)}
        }
        // GlideUtils loads the avatar URL into ci_icon cropped to a circle.
        GlideUtils.loadCircleImage(mContext,item.avatar,helper.getView(R.id.ci_icon))
        helper.setText(R.id.tv_reg_time,"注册时间:${item.reg_time}")
        helper.setText(R.id.tv_name,item.nickname)
    }
}
