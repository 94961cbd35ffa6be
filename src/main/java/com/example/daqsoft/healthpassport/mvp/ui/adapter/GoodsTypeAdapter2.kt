package com.example.daqsoft.healthpassport.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsTypeBean
import me.yokeyword.fragmentation.SupportFragment

/**
 * 积分商城商品分类: one page per category; fragments and types are paired by index and the tab title is
 * the category name.
 */
class GoodsTypeAdapter2(
    fm: FragmentManager,
    private val fragments: MutableList<SupportFragment>,
    private val types: ArrayList<GoodsTypeBean.GoodsTypeBeanItem>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return types[position].name
    }
}
