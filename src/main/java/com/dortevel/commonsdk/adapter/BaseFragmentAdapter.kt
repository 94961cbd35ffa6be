package com.dortevel.commonsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Fragment 页面适配器，fragments 与 titles 按下标对应，页数取 fragments 的数量。
 * A new adapter shows its own fragments (FragmentStatePagerAdapter): a pager given a new adapter
 * with new pages, as the rush-buy tab does on an area change, does not bring back the old ones.
 */
class BaseFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<String>
) : FragmentStatePagerAdapter(fm) {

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
