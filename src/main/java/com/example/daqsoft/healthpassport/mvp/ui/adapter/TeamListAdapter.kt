/*
 * Binds team members to rows with a circular avatar loaded through GlideUtils, the nickname, the
 * registration time and an authorization badge. An is_auth of 0 shows the invalid badge and 1
 * shows the effective badge; other values leave iv_auth with whatever image the recycled row last
 * had.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataTeamListBean
import com.dortevel.commonsdk.util.GlideUtils

class TeamListAdapter :
    BaseQuickAdapter<TeamDataTeamListBean.TeamDataTeamListBeanItem, BaseViewHolder>(R.layout.rc_item_team_data_list) {
    override fun convert(helper: BaseViewHolder, item: TeamDataTeamListBean.TeamDataTeamListBeanItem) {
        when(item.is_auth){
            0->{
                helper.setImageResource(R.id.iv_auth,R.mipmap.ic_team_data_invalid)
            }
            1->{
                helper.setImageResource(R.id.iv_auth,R.mipmap.ic_team_data_effective)
            }
        }
        GlideUtils.loadCircleImage(mContext, item.avatar, helper.getView(R.id.ci_icon))
        helper.setText(R.id.tv_name,item.nickname)
        helper.setText(R.id.tv_reg_time,"注册时间:${item.reg_time}")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
