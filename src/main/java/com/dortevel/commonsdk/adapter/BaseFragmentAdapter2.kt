package com.dortevel.commonsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import me.yokeyword.fragmentation.SupportFragment

/**
 * Fragment 页面适配器（SupportFragment 列表），fragments 与 titles 按下标对应。
 */
class BaseFragmentAdapter2(
    fm: FragmentManager,
    private val fragments: MutableList<SupportFragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
