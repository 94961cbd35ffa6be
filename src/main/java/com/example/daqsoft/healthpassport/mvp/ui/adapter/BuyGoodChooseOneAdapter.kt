/*
 * Lists a product's spec groups, each with its own nested four-column grid of values drawn by
 * BuyGoodChooseTwoAdapter. Selection is single choice within a group and is stored in each value's
 * isSelect flag, so it lasts across rebinds. After every change, an UpdateSpecEvent is posted on
 * the default EventBus for whoever reads the current choice.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsDetailBean
import com.example.daqsoft.healthpassport.mvp.model.event.UpdateSpecEvent
import org.greenrobot.eventbus.EventBus

/**
 * 描述:商品规格选择
 */
class BuyGoodChooseOneAdapter : BaseQuickAdapter<GoodsDetailBean.SpecRelation , BaseViewHolder>(R.layout.rc_item_buy_goods_choose_one) {
    override fun convert(
        helper: BaseViewHolder,
        item: GoodsDetailBean.SpecRelation
    ) {
        helper.setText(R.id.tv_spec_name,item.spec_name)
        // Each bind builds a new inner adapter and a new layout manager and attaches them to the
        // row's grid, replacing whatever a reused row held before.
        val adapter = BuyGoodChooseTwoAdapter()
        helper.itemView.findViewById<RecyclerView>(R.id.rc_goods_style_two).adapter = adapter
        helper.itemView.findViewById<RecyclerView>(R.id.rc_goods_style_two).layoutManager=GridLayoutManager(mContext!!,4)
        // Marks the first value of each spec as selected when none is selected yet, so the list must
        // hold at least one value.
        if (item.spec_value.none { it.isSelect }) item.spec_value[0].isSelect = true
        adapter.setNewData(item.spec_value)
        // single choice: select the clicked value only and notify listeners
        adapter.setOnItemClickListener { adapter1, view, position ->
            for (i in 0 until adapter.data.size){
                adapter.data[i].isSelect = false
            }
            adapter.data[position].isSelect = true
            // The event is posted only after the flags change, so subscribers that read them see
            // the new choice.
            EventBus.getDefault().post(UpdateSpecEvent())
            adapter.notifyDataSetChanged()

        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
